/*
 * Declares two separate locale lookups, one for forum content and one for news content.
 */
package com.syrinia.gamelauncher.utils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LanguageHelper {
    @NotNull
    Locale getForumLanguage();

    @NotNull
    Locale getNewsLanguage();
}

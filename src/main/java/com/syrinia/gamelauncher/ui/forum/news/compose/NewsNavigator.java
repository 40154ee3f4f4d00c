/*
 * Navigation callbacks: back to the launcher, or to one news item by its link.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose;

import org.jetbrains.annotations.NotNull;

public interface NewsNavigator {

    void navigateToLauncher();

    void navigateToNews(@NotNull String link);

}

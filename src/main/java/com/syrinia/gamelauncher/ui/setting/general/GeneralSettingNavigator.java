/*
 * Declares two navigation callbacks: going up, and opening the forum language filter.
 */
package com.syrinia.gamelauncher.ui.setting.general;

public interface GeneralSettingNavigator {

    void onNavigateUp();

    void goForumLanguageFilter();
}

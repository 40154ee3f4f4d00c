/*
 * Declares the navigation actions reachable from the settings screen; none of them takes an
 * argument.
 */
package com.syrinia.gamelauncher.ui.setting;

public interface SettingsScreenNavigator {
    void navigateUp();
    void openAbout();
    void openAdFree();
    void openEULA();
    void openGeneralSettings();
    void openSubscriptionEntry();
}

package com.syrinia.gamelauncher.ui.setting

/**
 * Navigation actions the settings screen can trigger. SettingsFragment implements each one.
 */
interface SettingsScreenNavigator {
    fun navigateUp()
    fun openAbout()
    fun openAdFree()
    fun openContactUs()
    fun openEULA()
    fun openGeneralSettings()
    fun openNotificationSettings()
    fun openSubscriptionEntry()
}

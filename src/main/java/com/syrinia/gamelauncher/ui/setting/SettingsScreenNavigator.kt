/*
 * Lists every navigation action the settings screen can request, which keeps the composable free
 * of fragment and activity code. SettingsFragment supplies the real implementation, while EMPTY
 * ignores every call.
 */
package com.syrinia.gamelauncher.ui.setting

interface SettingsScreenNavigator {
    fun navigateUp()
    fun openAbout()
    fun openAdFree()
    fun openContactUs()
    fun openEULA()
    fun openGeneralSettings()
    fun openNotificationSettings()
    fun openSubscriptionEntry()

    companion object {
        /** Does nothing on any action; for previews. */
        val EMPTY: SettingsScreenNavigator = object : SettingsScreenNavigator {
            override fun navigateUp() {}
            override fun openAbout() {}
            override fun openAdFree() {}
            override fun openContactUs() {}
            override fun openEULA() {}
            override fun openGeneralSettings() {}
            override fun openNotificationSettings() {}
            override fun openSubscriptionEntry() {}
        }
    }
}

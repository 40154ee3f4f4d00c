/*
 * Lets the settings route ask to go up without holding the fragment.
 */
package com.syrinia.gamelauncher.ui.setting.notification

interface NotificationSettingNavigator {
    fun navigateUp()
}

/*
 * Immutable screen snapshot, which the ViewModel only replaces through copy.
 */
package com.syrinia.gamelauncher.ui.setting.notification

data class NotificationSettingViewState(
    val newsNotificationEnabled: Boolean,
    val playingNotificationEnabled: Boolean,
    val notifyPlayingEnabled: Boolean,
    val appNotificationEnabled: Boolean,
    val isUserLoggedIn: Boolean
)

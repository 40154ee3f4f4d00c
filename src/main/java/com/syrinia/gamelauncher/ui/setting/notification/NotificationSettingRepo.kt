/*
 * Declares the suspend calls used to read the user's playing settings and to change either playing
 * flag on its own.
 */
package com.syrinia.gamelauncher.ui.setting.notification

import com.syrinia.core_repo.user.playing.UserPlayingSettings

interface NotificationSettingRepo {
    suspend fun getPlayingSettings(): UserPlayingSettings
    suspend fun updateNotifyPlaying(enabled: Boolean)
    suspend fun updatePlayingNotification(enabled: Boolean)
}

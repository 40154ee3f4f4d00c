/*
 * Forwards each repo call to the user playing API. The read returns the API's settings as they
 * are, and each update sends a request that sets only one field.
 */
package com.syrinia.gamelauncher.ui.setting.notification

import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.core_repo.user.playing.UserPlayingSettings
import com.syrinia.core_repo.user.playing.UserPlayingSettingsRequest
import javax.inject.Inject

class NotificationSettingRepoImpl @Inject constructor(
    private val userPlayingApi: UserPlayingApi) : NotificationSettingRepo {

    override suspend fun getPlayingSettings(): UserPlayingSettings {
        return userPlayingApi.getPlayingSettings()
    }
    override suspend fun updateNotifyPlaying(enabled: Boolean) {
        // The notify-playing toggle maps to allowSendPlaying, and the request's other fields keep
        // their defaults.
        userPlayingApi.updatePlayingSettings(
            UserPlayingSettingsRequest(allowSendPlaying = enabled)
        )
    }
    override suspend fun updatePlayingNotification(enabled: Boolean) {
        // The playing-notification toggle maps to allowReceivePlaying instead.
        userPlayingApi.updatePlayingSettings(
            UserPlayingSettingsRequest(allowReceivePlaying = enabled)
        )
    }
}

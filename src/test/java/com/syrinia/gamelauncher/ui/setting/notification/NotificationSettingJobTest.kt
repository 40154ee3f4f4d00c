package com.syrinia.gamelauncher.ui.setting.notification

import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.signedInProfileTab
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.setting.flipSwitch
import com.syrinia.gamelauncher.ui.setting.openSettings
import com.syrinia.gamelauncher.tapText
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Notification settings: the settings hub's notification entry opens the signed-in user's settings; switching
 * off "notify friends when I play" is saved on the server and on the device.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class NotificationSettingJobTest {
    @After fun stop() = stopApp()

    @Test
    fun notifyingFriendsIsSwitchedOffOnTheServer() {
        val (main, tab) = signedInProfileTab()
        openSettings(main, tab)
        tapText(main, main.getString(R.string.string_notification_setting))
        flipSwitch(main, main.getString(R.string.string_notify_other_playing))

        val playing = api<UserPlayingApi>(FirebaseAuth.getInstance().uid!!)
        // The blocking server read runs on each frame wait, so the condition is polled until the
        // update lands rather than checked once.
        awaitFrames { runBlocking { !playing.getPlayingSettings().allowSendPlaying } }
        // Defaulting to true makes the wait fail if the key is never stored.
        awaitFrames { !PreferenceManager.getDefaultSharedPreferences(main).getBoolean("app.notify_playing", true) }
    }
}

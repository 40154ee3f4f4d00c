/*
 * Builds NotificationSettingViewModel directly against a local Backend, with no activity. The
 * session, tip dao and setting repo are reflection proxies that throw on unexpected calls;
 * AppConfigImpl is real, over the "app" preferences. The playing API fails only
 * updatePlayingSettings, so reads still reach the backend. After toggling, both the view state and
 * the stored config must still read on.
 */
package com.syrinia.gamelauncher.ui.setting.notification

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.ui.setting.general.SettingRepo
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** Notification settings, its error path: a "now playing" switch whose update the server never gets rolls back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationSettingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    /**
     * A nanoTime suffix gives each run its own user on the backend.
     */
    private val uid = "settings-" + System.nanoTime()

    /**
     * Only isUserLoggedIn answers, with true; any other call throws, so a new use of the session
     * makes the test fail.
     */
    private val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
        if (m.name == "isUserLoggedIn") true else throw UnsupportedOperationException(m.name)
    } as UserSession
    private val tipDao = Proxy.newProxyInstance(TipDao::class.java.classLoader, arrayOf(TipDao::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as TipDao
    private val appConfig = AppConfigImpl(
        prefs, FirebaseRemoteConfig.getInstance(), Moshi.Builder().build(), "4.10.2", tipDao, context.resources, context,
        SharedPreferencesSettings(prefs),
    )

    /** Another sandbox (another graphics mode) has a Backend class of its own: the port is freed for it. */
    @After fun stopBackend() = Backend.stop()

    @Before
    fun setUp() {
        Backend.start()
    }

    private val settingRepo = Proxy.newProxyInstance(SettingRepo::class.java.classLoader, arrayOf(SettingRepo::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as SettingRepo

    private fun viewModel(playingApi: UserPlayingApi) =
        NotificationSettingViewModel(session, appConfig, settingRepo, NotificationSettingRepoImpl(playingApi))

    /**
     * Idles the main looper and sleeps 20 ms per round until done() holds or timeoutMs passes,
     * then idles once more. With the default 10 000 ms and nothing changing, that is at most about
     * 500 rounds.
     */
    private fun settle(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFailedUpdateRollsTheSwitchBack() {
        val online = api<UserPlayingApi>(uid)
        // Forwards every method but updatePlayingSettings to the real client; the update throws
        // IOException as a network failure would.
        val failing = Proxy.newProxyInstance(UserPlayingApi::class.java.classLoader, arrayOf(UserPlayingApi::class.java)) { _, m, args ->
            if (m.name == "updatePlayingSettings") throw IOException("offline")
            m.invoke(online, *args)
        } as UserPlayingApi
        val vm = viewModel(failing)
        // The server's settings (both on) arrive first.
        settle(1_000) { false }
        assertTrue(vm.state.value.notifyPlayingEnabled)
        vm.toggleNotifyPlaying()
        // If the toggle turned the state off at once, this waits for the rollback to restore it.
        settle { vm.state.value.notifyPlayingEnabled }
        // The switch returns to on and the stored value is untouched.
        assertTrue(vm.state.value.notifyPlayingEnabled)
        assertTrue(appConfig.notifyPlayingEnabled)
    }
}

package com.syrinia.gamelauncher.ui.dialog

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app-update prompt: once the start-up remote-config fetch has ended, a newer update_version is announced over
 * the tabs; its button opens the app's store page, and an optional update can be closed.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdatePromptTest {
    @After fun stop() = stopApp()

    @Test
    fun aNewerVersionIsAnnouncedAndOpensTheStorePage() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("app.show_onboarding", false).commit()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("update_version" to """{"version":"99.0.0","force_update":false}"""))
        val main = setUpMain().get()
        fun prompt() = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? AppUpdateDialogFragment
        awaitFrames { prompt() != null }

        tap(main, app.getString(R.string.download_now))
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith("market://details?id=${app.packageName}&"))
        tap(main, app.getString(R.string.close))
        awaitFrames { prompt() == null }
    }

    /** Each resume fetches the config, whose new values the app then reads. */
    @Test
    fun aResumeFetchesTheConfigThatTheAppReads() {
        startApp()
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().putBoolean("app.show_onboarding", false).commit()
        val controller = setUpMain()
        val main = controller.get()
        // The server's new value, which only a fetch brings in (the stand-in has no server).
        @Suppress("UNCHECKED_CAST")
        (FirebaseRemoteConfig::class.java.getDeclaredField("fetched").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>)["community_languages"] = "[\"zzz\"]"
        controller.pause().resume()
        awaitFrames { main.appConfig.communityLanguages() == listOf("zzz") }
    }
}

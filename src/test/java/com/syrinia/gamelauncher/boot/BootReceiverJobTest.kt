package com.syrinia.gamelauncher.boot

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.unused
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 84: after boot, GamingService restarts only when background game detection was turned on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootReceiverJobTest {

    @Test
    fun bootRestartsGamingServiceOnlyWhenBackgroundDetectionIsOn() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val prefs = PreferenceHelper.appPrefs(app)
        val appConfig = AppConfigImpl(
            prefs, FirebaseRemoteConfig.getInstance(), Moshi.Builder().build(), "4.10.2", unused(), app.resources, app,
            SharedPreferencesSettings(prefs),
        )
        // What Hilt's injectBootReceiver does for the receiver the system creates.
        fun boot(action: String = Intent.ACTION_BOOT_COMPLETED) = BootReceiver().apply {
            BootReceiver_MembersInjector.injectAppConfig(this, appConfig)
            injected = true
        }.onReceive(app, Intent(action))

        boot()
        assertNull(shadowOf(app).nextStartedService)

        appConfig.setKeepBackgroundDetectEnabled(true)
        boot(Intent.ACTION_SCREEN_ON)
        assertNull(shadowOf(app).nextStartedService)
        boot()
        assertEquals(GamingService::class.java.name, shadowOf(app).nextStartedService.component?.className)

        appConfig.setKeepBackgroundDetectEnabled(false)
        boot()
        assertNull(shadowOf(app).nextStartedService)
    }
}

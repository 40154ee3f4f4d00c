/*
 * The test starts App, then sends ACTION_BOOT_COMPLETED twice and compares the services each
 * broadcast starts. The first time the background-detect preference is unset, and the second time
 * it is set.
 */
package com.syrinia.gamelauncher.boot

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The system's boot broadcast restarts GamingService only when background game detection was turned on. */
@RunWith(RobolectricTestRunner::class)
class BootReceiverJobTest {
    @After fun stop() = stopApp()

    @Test
    fun bootRestartsGamingServiceOnlyWhenBackgroundDetectionIsOn() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        fun bootStarts(): List<String?> {
            // Drains the services App started at launch, so only the ones the broadcast starts are
            // counted.
            generateSequence { shadowOf(app).nextStartedService }.toList()
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            // The broadcast is delivered only once the main looper runs.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        }

        assertEquals(emptyList<String>(), bootStarts())
        // Written with commit before the broadcast, so the receiver reads it at once.
        PreferenceHelper.appPrefs(app).edit().putBoolean("app.background_detect", true).commit()
        assertEquals(listOf(GamingService::class.java.name), bootStarts())
    }
}

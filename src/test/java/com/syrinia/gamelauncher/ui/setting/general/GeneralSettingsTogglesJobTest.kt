/*
 * Checks that General settings' switches act beyond the screen. As a guest, the start must have
 * enqueued unique work named DAILY_NEWS. Switching daily news off must cancel that work and store
 * false. Switching background detection on must store true and start the gaming service. Work
 * state is read from WorkManager, and started services come from the application shadow.
 */
package com.syrinia.gamelauncher.ui.setting.general

import androidx.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.guestProfileTab
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.setting.flipSwitch
import com.syrinia.gamelauncher.ui.setting.openSettings
import com.syrinia.gamelauncher.tapText
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * General settings: from the settings hub, switching daily news off is saved and cancels the daily news work
 * the start scheduled; switching background game detection on is saved and starts the gaming service.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class GeneralSettingsTogglesJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theSwitchesAreSavedAndStartOrStopTheirWork() {
        val (main, tab) = guestProfileTab()
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        // A list of exactly one ENQUEUED state means the work under this unique name was scheduled
        // once.
        fun dailyNews() = WorkManager.getInstance(main).getWorkInfosForUniqueWork("DAILY_NEWS").get().map { it.state }
        awaitFrames { dailyNews() == listOf(WorkInfo.State.ENQUEUED) }
        openSettings(main, tab)
        tapText(main, main.getString(R.string.string_general_setting))

        flipSwitch(main, main.getString(R.string.string_daily_news_notify))
        awaitFrames { dailyNews() == listOf(WorkInfo.State.CANCELLED) }
        // The default of true makes the check fail if the key was never written.
        assertEquals(false, prefs.getBoolean("app.notify_daily_news", true))

        flipSwitch(main, main.getString(R.string.background_detect_hint_title))
        awaitFrames { prefs.getBoolean("app.background_detect", false) }
        // Drains the shadow's queue of started service intents until it yields null, so every
        // service started since launch is seen, not only the latest.
        val started = generateSequence { shadowOf(main.application).nextStartedService }.map { it.component?.className }
        assertTrue(GamingService::class.java.name in started.toList())
    }
}

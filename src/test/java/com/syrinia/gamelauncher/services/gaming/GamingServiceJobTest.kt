package com.syrinia.gamelauncher.services.gaming

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitStartedService
import com.syrinia.gamelauncher.installLaunchableGame
import com.syrinia.gamelauncher.signedInProfileTab
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.setting.flipSwitch
import com.syrinia.gamelauncher.ui.setting.openSettings
import com.syrinia.gamelauncher.tapText
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Background game detection: the gaming service, started by a signed-in user's General settings switch, runs in
 * the foreground, polls the foreground app, tells the server which game the user plays, and stores the play session
 * once the game leaves the foreground.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class GamingServiceJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aForegroundGameIsReportedAsPlayingAndItsSessionKeptWhenItLeaves() {
        val game = "com.example.detected"
        installLaunchableGame(game, "Detected")
        val (main, tab) = signedInProfileTab()
        val usage = shadowOf(main.getSystemService(UsageStatsManager::class.java))
        val records = DatabaseModule().provideDatabase(main).playRecordDao()
        fun foreground(pkg: String) = usage.addEvent(pkg, System.currentTimeMillis() - 500, UsageEvents.Event.MOVE_TO_FOREGROUND)
        fun playedNow() = runBlocking { api<GameApi>("viewer").getPopularPlayingGames(pageSize = 1000) }.any { it.gameId == game }
        /** The watcher polls every 3 s on the main looper; the server answers in real time. */
        fun poll(done: () -> Boolean) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100)); awaitFrames(done) }

        // The user switches background detection on in the General settings.
        openSettings(main, tab)
        tapText(main, main.getString(R.string.string_general_setting))
        flipSwitch(main, main.getString(R.string.background_detect_hint_title))
        val service = Robolectric.buildService(GamingService::class.java, awaitStartedService(GamingService::class.java)).create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        foreground(game)
        poll { playedNow() }
        assertEquals(0, runBlocking { records.getCount() })

        // Another app comes to the front: the game's session is stored and the server no longer shows it played.
        foreground("com.example.notes")
        poll { !playedNow() && runBlocking { records.getCount() } == 1 }
        assertEquals(game, runBlocking { records.getLastPlayGame() })
        service.destroy()
    }
}

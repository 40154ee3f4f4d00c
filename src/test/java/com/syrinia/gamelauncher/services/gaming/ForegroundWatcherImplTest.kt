/*
 * Seeds Robolectric's shadow UsageStatsManager with foreground and background moves, timed back
 * from the current clock, then asks a ForegroundWatcherImpl for the current app. Its Unconfined
 * dispatchers start each call in the calling thread.
 */
package com.syrinia.gamelauncher.services.gaming

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import com.syrinia.core.AppCoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Background game detection: the foreground app comes from the device's usage events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForegroundWatcherImplTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Events added here are what the watcher's usage query reads.
     */
    private val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
    private val watcher = ForegroundWatcherImpl(
        context,
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )

    /**
     * Backdates the event by millisAgo from the current clock.
     */
    private fun foreground(pkgName: String, millisAgo: Long) =
        usage.addEvent(pkgName, System.currentTimeMillis() - millisAgo, UsageEvents.Event.MOVE_TO_FOREGROUND)

    @Test
    fun theLatestForegroundMoveWinsAndTheAppsOwnPackageCanBeLeftOut() = runBlocking {
        foreground("com.example.puzzle", 6_000)
        foreground("com.example.arena", 4_000)
        usage.addEvent("com.example.arena", System.currentTimeMillis() - 3_000, UsageEvents.Event.MOVE_TO_BACKGROUND)
        foreground(context.packageName, 2_000)

        // The own package, moved to the front 2 s ago, is skipped. Arena (4 s ago) beats puzzle (6
        // s ago), even though arena moved to the background at 3 s.
        assertEquals("com.example.arena", watcher.getCurrentRunningApp(excludeOXO = true))
        assertEquals(context.packageName, watcher.getCurrentRunningApp(excludeOXO = false))
    }

    @Test
    fun aWindowWithoutForegroundMovesWidensTheNextQuery() = runBlocking {
        foreground("com.example.arena", 15_000)

        // The single event, 15 s old, falls outside the first query's window, so the result is
        // empty. The repeated call finds it.
        assertEquals("", watcher.getCurrentRunningApp(excludeOXO = true))
        assertEquals("com.example.arena", watcher.getCurrentRunningApp(excludeOXO = true))
    }
}

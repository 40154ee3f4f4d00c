/*
 * Drives the floating boost service end to end under Robolectric, with shadowed package, memory
 * and usage services standing in for the device. The test installs a launchable game, stores it as
 * a launcher app and makes it the foreground app. It then starts the service from its recorded
 * intent and watches the window manager's views for the ball. A tap runs one boost, which is
 * checked through the killed package and the stored baseline, and destroying the service must take
 * the ball away.
 */
package com.syrinia.gamelauncher.services.oxfloating

import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.utils.MemoryUtils
import com.syrinia.ui_floating.boost.BoostBallView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.backend.Backend

/**
 * The floating boost ball: launchOXFloatingService starts the service from the Hilt graph; with a launcher game in
 * front and memory use over the baseline it shows the ball in an overlay window (first show remembered); a tap boosts
 * (another recent app is killed, the baseline rises) and stopping the service removes the ball.
 */
@RunWith(RobolectricTestRunner::class)
class OXFloatingJobTest {
    @After fun stop() = stopApp()

    @Test
    fun `the ball shows for a game short of memory, a tap boosts, and stopping removes it`() = runBlocking {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<com.syrinia.gamelauncher.App>()
        val game = ComponentName("com.example.arena", "com.example.arena.Play")
        // The package needs a MAIN/LAUNCHER filter on its activity so that it resolves as a
        // launchable app.
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = game.packageName; applicationInfo = ApplicationInfo() })
            addActivityIfNotPresent(game)
            addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // A database row with a game category is what marks the package as one of the launcher's
        // games.
        DatabaseModule().provideDatabase(app).appDao()
            .insertAll(listOf(App(game.packageName, "GAME_ACTION", "Arena", timestamp = System.currentTimeMillis())))
        val total = MemoryUtils.getTotalMemory() * 1024
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = total; availMem = total / 10 })
        val now = System.currentTimeMillis()
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).apply {
            // A foreground event one millisecond ago makes the game the app in front.
            addEvent(game.packageName, now - 1, UsageEvents.Event.MOVE_TO_FOREGROUND)
            // The chat app's daily usage is the other recent app, and it is the one the boost
            // should kill.
            addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName("com.example.chat").setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).build())
        }

        OXFloatingService.launchOXFloatingService(app)
        // Robolectric only records the started intent, so the service is built from that intent
        // and then run through create and startCommand.
        val controller = Robolectric.buildService(OXFloatingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        awaitMain { windows.views.any { it is BoostBallView && it.visibility == View.VISIBLE } }
        // single() fails if the service added more than one ball.
        val ball = windows.views.filterIsInstance<BoostBallView>().single()
        assertTrue(controller.get().appConfig.hasFloatingShownBefore())

        ball.performClick()
        // The boosting flag is set by the click itself, and the next line waits for it to clear.
        assertTrue(ball.boosting)
        awaitMain { !ball.boosting }
        // The ActivityManager shadow keeps the last package passed to killBackgroundProcesses.
        assertEquals("com.example.chat", shadowOf(app.getSystemService(ActivityManager::class.java)).backgroundPackage)
        assertEquals(85, controller.get().appConfig.deviceMemoryBaseLine)

        controller.destroy()
        // The ball must be removed in onDestroy, not just hidden.
        assertTrue(windows.views.none { it is BoostBallView })
    }
}

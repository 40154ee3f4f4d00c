package com.syrinia.gamelauncher.services.oxfloating

import android.app.ActivityManager
import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.boost.BoostClientImpl
import com.syrinia.gamelauncher.config.AppConfig
import com.syrinia.gamelauncher.services.oxfloating.OXFloatingViewModel.FloatingEvent
import com.syrinia.gamelauncher.unused
import com.syrinia.gamelauncher.utils.MemoryUtils
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 86, the floating boost ball: while a launcher game is in front and memory use reaches the baseline the ball shows;
 * a boost reports memory, finishes and hides the ball, and raises the baseline; after 30 polls without a launcher game
 * in front the monitor stops. Foreground and memory come from the device (usage events, ActivityManager); the 3 s polls
 * run on a test clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OXFloatingJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scheduler = TestCoroutineScheduler()
    private val io = StandardTestDispatcher(scheduler)
    private val config = object : AppConfig by unused<AppConfig>() {
        override var deviceMemoryBaseLine = 0
        override fun boostWhiteList() = emptyList<String>()
    }
    private val apps = answering<AppStore> { name, _ ->
        when (name) { "observeLauncherApps" -> flowOf(listOf(App("com.example.arena", "GAME", "Arena"))); "isInstalled" -> true; else -> null }
    }

    private fun memoryInUse(percent: Int) {
        val total = MemoryUtils.getTotalMemory() * 1024
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = total; availMem = total / 100 * (100 - percent) }
        )
    }

    // A millisecond back, so a poll in the same millisecond (its window's end) already sees it.
    private fun inFront(pkgName: String) = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        .addEvent(pkgName, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND)

    /** Each poll's LiveData post is delivered before the next, as the main looper would between 3 s polls. */
    private fun polls(n: Int) = repeat(n) {
        scheduler.advanceTimeBy(OXFloatingViewModel.DELAY_TIME_FOR_WATCHER)
        scheduler.runCurrent()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the ball shows for a game short of memory, a boost hides it, and the monitor stops when no game is in front`() {
        memoryInUse(90)
        inFront("com.example.arena")
        val model = OXFloatingViewModel(AppCoroutineDispatchers(io, io, Dispatchers.Main), config, apps,
            ForegroundWatcherImpl(context), BoostClientImpl(context, config, context.packageName))
        val events = mutableListOf<FloatingEvent>()
        model.floatingServiceStateEvent.observeForever { events += it }
        model.appsDataList.observeForever { }
        awaitMain { model.appsDataList.value != null }

        model.startMonitor()
        polls(1)
        assertEquals(listOf<FloatingEvent>(FloatingEvent.Show), events)
        assertEquals(90, model.memoryMonitorEvent.value)

        model.boostNow()
        awaitMain { FloatingEvent.BoostFinished in events }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OXFloatingViewModel.DELAY_TO_HIDE_BOOST_BALL))
        assertEquals(FloatingEvent.Hide, events.last())
        assertEquals(85, config.deviceMemoryBaseLine)

        events.clear()
        inFront("com.example.chat")
        polls(OXFloatingViewModel.STOP_WITHOUT_COUNT_MAX + 1)
        assertEquals(List(OXFloatingViewModel.STOP_WITHOUT_COUNT_MAX) { FloatingEvent.Hide } + FloatingEvent.Stop, events)
    }
}

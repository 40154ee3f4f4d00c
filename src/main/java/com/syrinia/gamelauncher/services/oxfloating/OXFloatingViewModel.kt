/*
 * Drives a floating overlay from a polling loop. startMonitor checks the foreground package every
 * few seconds; while it is an installed launcher app, the loop posts memory usage and asks for a
 * Show once usage reaches the baseline. boostNow boosts the current foreground package, posts
 * BoostFinished, then hides the overlay. foregroundPkg and lastBoostTime are shared by both paths,
 * so a boost holds back Show requests for the cooling time. Leaving launcher apps posts Hide, and
 * after enough idle polls the loop stops and posts Stop.
 */
package com.syrinia.gamelauncher.services.oxfloating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.boost.BoostClient
import com.syrinia.gamelauncher.config.AppConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class OXFloatingViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val appConfig: AppConfig,
    internal val appStore: AppStore,
    private val foregroundWatcher: ForegroundWatcher,
    private val boostClient: BoostClient
) : ViewModel() {

    /**
     * Commands posted to floatingServiceStateEvent for its observer to act on.
     */
    sealed class FloatingEvent {
        object Show : FloatingEvent()
        object Hide : FloatingEvent()
        object Stop : FloatingEvent()
        object BoostFinished : FloatingEvent()
    }

    /**
     * Written with postValue from coroutines, so an observer may see only the latest of several
     * quick posts.
     */
    val floatingServiceStateEvent = MutableLiveData<FloatingEvent>()
    /**
     * Loop guard for the monitor coroutine; set by startMonitor and cleared by stopMonitor.
     */
    private var monitoring = false
    /**
     * Counts consecutive polls whose foreground package was not a launcher app; any launcher-app
     * poll resets it to 0.
     */
    private var idleCount = 0
    val memoryMonitorEvent = MutableLiveData<Int>()
    /**
     * Epoch millis when boostNow last started; 0 means no boost yet, so the first cooling check
     * always passes.
     */
    private var lastBoostTime = 0L
    /**
     * Last package seen by the monitor; empty until the first poll, and boostNow boosts whatever
     * it holds.
     */
    private var foregroundPkg = ""

    // Launcher apps, filtered to those that are still installed
    val appsDataList: LiveData<List<App>> =
        appStore.observeLauncherApps().asLiveData().switchMap { apps ->
            liveData(Dispatchers.Default) {
                emit(apps.filter { appStore.isInstalled(it.pkgName) }.toMutableList())
            }
        }

    fun boostNow() {
        viewModelScope.launch {
            Timber.d("oxwatcher boostNow $foregroundPkg")
            // Stamped before the boost runs, so the cooldown counts from the start of the boost.
            lastBoostTime = System.currentTimeMillis()

            val result = boostClient.boost(foregroundPkg)

            val memoryRate = foregroundWatcher.monitorUsedMemory()
            Timber.d("oxwatcher boost memory: $memoryRate")
            memoryMonitorEvent.postValue(memoryRate)
            floatingServiceStateEvent.postValue(FloatingEvent.BoostFinished)

            // Leaves the finished state on screen for 5 s before hiding.
            delay(DELAY_TO_HIDE_BOOST_BALL)
            floatingServiceStateEvent.postValue(FloatingEvent.Hide)
        }
    }

    fun isLauncherApp(pkgName: String): Boolean {
        // Reads the list's current value, which is null until the LiveData has been observed and
        // has emitted, so this returns false until then.
        return appsDataList.value?.any { it.pkgName == pkgName } ?: false
    }

    override fun onCleared() {
        Timber.d("cleared")
        super.onCleared()
    }

    fun startMonitor() {
        monitoring = true
        // Polls on the io dispatcher; the first check comes only after one 3 s delay.
        viewModelScope.launch(dispatchers.io) {
            while (monitoring) {
                delay(DELAY_TIME_FOR_WATCHER)
                foregroundPkg = foregroundWatcher.monitorForeground()
                Timber.d("oxwatcher detect foreground : $foregroundPkg")

                if (isLauncherApp(foregroundPkg)) {
                    idleCount = 0
                    val memoryRate = foregroundWatcher.monitorUsedMemory()
                    memoryMonitorEvent.postValue(memoryRate)
                    // A config baseline of 0 means unset: baseline 0 gives a goal of 75, baseline
                    // 80 gives 80.
                    val memoryGoal = if (appConfig.deviceMemoryBaseLine == 0) BASELINE_OF_MEMORY_PERCENT else appConfig.deviceMemoryBaseLine
                    Timber.d("oxwatcher memory is $memoryRate, baseline is : $memoryGoal")

                    // Example: a boost 2 minutes ago gives d = 120000, which is under 300000, so
                    // this poll skips the Show check.
                    val d = System.currentTimeMillis() - lastBoostTime
                    if (d < BOOST_COOLING_TIME) {
                        Timber.d("oxwatcher boost just cooling. $d")
                        continue
                    }

                    if (memoryRate >= memoryGoal) {
                        Timber.d("oxwatcher memory is full!! $memoryGoal")
                        floatingServiceStateEvent.postValue(FloatingEvent.Show)
                    }
                } else {
                    // idleCount climbs from 0 to 30 over consecutive non-launcher polls, so the
                    // 31st such poll stops the loop, about 93 s after leaving launcher apps.
                    if (idleCount >= STOP_WITHOUT_COUNT_MAX) {
                        stopMonitor()
                        Timber.d("oxwatcher stop now : $foregroundPkg")
                        return@launch
                    } else {
                        floatingServiceStateEvent.postValue(FloatingEvent.Hide)
                        idleCount++
                        Timber.d("oxwatcher ready to stop : $foregroundPkg, $idleCount")
                    }
                }
            }
        }
    }

    fun stopMonitor() {
        // The running loop exits at its next while check.
        monitoring = false
        idleCount = 0
        floatingServiceStateEvent.postValue(FloatingEvent.Stop)
    }

    companion object {
        const val DELAY_TIME_FOR_WATCHER = 3_000L
        const val STOP_WITHOUT_COUNT_MAX = 30
        const val BASELINE_OF_MEMORY_PERCENT = 75
        /**
         * Five minutes in milliseconds.
         */
        const val BOOST_COOLING_TIME = 5*60*1000L
        const val DELAY_TO_HIDE_BOOST_BALL = 5_000L
    }
}

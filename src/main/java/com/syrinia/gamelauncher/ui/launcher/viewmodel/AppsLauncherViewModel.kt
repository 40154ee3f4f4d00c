/*
 * Drives the game launcher screen: it keeps the launcher's app list, unread tips, volume on/off
 * state, app-scan progress and today's total play time in LiveData for the UI. The store's
 * launcher apps are filtered to installed packages, then paired with unread tips into
 * displayItems. During a drag, onAppPositionChange reorders the in-memory list, and
 * onAppDragReleased then saves that order through the store. Construction reads the volume, starts
 * the scanner and queries today's history. Most actions run on viewModelScope with a handler that
 * logs the error, so one failure doesn't cancel the scope.
 */
package com.syrinia.gamelauncher.ui.launcher.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.syrinia.core.AutoDisposeViewModel
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.tip.Tip
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdSignal
import com.syrinia.gamelauncher.audio.AudioHelper
import com.syrinia.gamelauncher.config.AppConfig
import com.syrinia.gamelauncher.config.ConfigChannel
import com.syrinia.gamelauncher.repository.app.AppScanner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AppsLauncherViewModel @Inject constructor(
    private val appStore: AppStore,
    private val audioHelper: AudioHelper,
    private val adHelper: AdHelper,
    private val appScanner: AppScanner,
    private val appConfig: AppConfig,
    private val appsHistoryDataManager: AppsHistoryDataManager
) : AutoDisposeViewModel() {

    private val _progressState = MutableLiveData<Boolean>()
    val progressState: LiveData<Boolean>
        get() = _progressState

    /**
     * Each new list from the store restarts the inner liveData block, and switchMap drops the
     * older one. Apps whose package is no longer installed are left out, and the check runs on
     * Dispatchers.Default.
     */
    private val launcherApps: LiveData<MutableList<App>> = appStore.observeLauncherApps().asLiveData().switchMap {
        liveData(Dispatchers.Default) {
            val validApps = mutableListOf<App>()
            it.forEach { app ->
                if (appStore.isInstalled(app.pkgName)) {
                    validApps.add(app)
                }
            }

            emit(validApps)
        }
    }

    private val unreadTips = appConfig.unreadTipsLiveData.switchMap {
        liveData {
            // Each new unread-tips value suspends until the config channel holds a completed status,
            // then reads the tips again. displayItems stays silent until this emits.
            ConfigChannel.await()
            val tips = appConfig.getUnreadTips()
            emit(tips)
        }
    }

    /**
     * combine waits until both sources have emitted once, so the UI gets nothing until the first
     * tip read finishes. Tips come first in the pair.
     */
    val displayItems: LiveData<Pair<List<Tip>, List<App>>> =
        launcherApps.asFlow().combine(unreadTips.asFlow()) { apps, tips ->
            Timber.d("apps size ${apps.size}, tips size ${tips.size}")
            Pair(tips, apps)
        }.asLiveData()

    private val _volumeState = MutableLiveData<Boolean>()
    val volumeState: LiveData<Boolean>
        get() = _volumeState

    private val _scanProgress = MutableLiveData<AppScanner.State>()
    val scanProgress: LiveData<AppScanner.State> get() = _scanProgress

    private val _todayUsageTime = MutableLiveData<Long>()
    val todayPlayTime: LiveData<Long> get() = _todayUsageTime

    init {
        // The flag only records whether volume is above zero, so a volume of 0 shows as muted.
        _volumeState.value = audioHelper.getVolume() > 0

        // Launched before the scanner runs, and viewModelScope starts it at once, so the collector
        // is already subscribed when run() begins reporting states. An error here or in run()
        // posts Failed.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "error receiving app scanner's state")
            _scanProgress.value = AppScanner.State.Failed
        }) {
            appScanner.stateChannel.collect {
                _scanProgress.value = it
            }
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "error running app scanner")
            _scanProgress.value = AppScanner.State.Failed
        }) {
            appScanner.run()
        }
        queryTodayAppsHistory()
    }

    /**
     * Each signal from AdSignal reads the current value of adHelper.shouldRequestAd once.
     * mapLatest cancels a pending read when a newer signal arrives.
     */
    val shouldRequestAd: LiveData<Boolean> =
        AdSignal.channel().mapLatest {
            adHelper.shouldRequestAd.first()
        }.asLiveData()


    fun deleteAppFromLauncher(app: App) = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error: $throwable")
    }) {
        appStore.deleteAppFromLauncher(app.pkgName)
    }

    fun handleUninstalledApp(app: App) = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error removeAppFromDb $throwable")
    }) {
        appStore.removeAppFromDb(app.pkgName)
    }

    /**
     * This saves the order left by onAppPositionChange calls. It does nothing if no list has been
     * emitted yet.
     */
    fun onAppDragReleased() = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error onAppDragReleased")
    }) {
        launcherApps.value?.let {
            appStore.reorderAppPosition(it)
        }
    }

    /**
     * app在拖拽的时候调用[onAppPositionChange]只是对launcherApps中的数据交换了位置，
     * 由于launcherApps不是MutableLiveData的缘故，并不会触发rv的个数更新
     * 因此在拖拽结束时调用[onAppDragReleased]更新rv中item的位置
     */
    fun onAppPositionChange(app: App, fromPosition: Int, toPosition: Int) {
        launcherApps.value?.let {
            val currPos = it.indexOf(app)
            // When unread tips exist, the caller's positions count one extra item before the apps.
            // For example, toPosition 3 inserts the app at list index 2, and the list is not
            // re-emitted.
            val decoration = if (unreadTips.value.isNullOrEmpty()) 0 else 1
            it.add(toPosition - decoration, it.removeAt(currPos))
        }
    }

    fun recordAppLaunch(app: App) = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error increaseLaunchCount")
    }) {
        appStore.recordAppLaunch(app)
    }

    fun toggleVolume() {
        audioHelper.toggleVolume()
        _volumeState.value = audioHelper.getVolume() > 0
    }

    fun updateVolume(value: Int) {
        // Takes a volume reported from outside without asking AudioHelper, and 0 counts as muted.
        _volumeState.value = value > 0
    }

    /**
     * 查询当日游戏的时长
     */
    fun queryTodayAppsHistory() = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "query today apps history error.")
        _todayUsageTime.value = 0
    }) {
        val timestampSort = TimestampSort.TODAY
        // System and launcher entries are excluded, so only time spent in other apps counts toward
        // the total.
        val todayUsageHistory =
            appsHistoryDataManager.getAppsHistory(timestampSort)
                .filter { !it.isSystem }
                .filter { !it.isLauncher }
                .sortedByDescending { it.duration }

        // If no entries are left, reduce throws on the empty list and the handler posts 0.
        val todayUsageTime = todayUsageHistory.map { it.duration }.reduce { acc, duration ->
            acc + duration
        }
        _todayUsageTime.value = todayUsageTime
        Timber.d("today total usage time : ${todayUsageTime}")
    }

    fun onScanFinish() = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error onScanFinish: $throwable")
    }) {
        Timber.i("onScanFinish")
        // False hides the progress indicator. This flag is never set to true in this class.
        _progressState.value = false
    }
}

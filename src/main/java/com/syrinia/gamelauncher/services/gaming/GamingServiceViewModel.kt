/*
 * Follows the foreground app and turns each change into play-record bookkeeping. A shared flow of
 * running package names is deduplicated, stripped of empty names and scanned in pairs. Each switch
 * closes the previous app's record, opens one for the new app, refreshes the playing status and
 * launches a notification task. When collection ends, the open record is closed. A second job runs
 * ForegroundWatcher2 on the IO dispatcher, and stopMonitor cancels both jobs and posts Stop.
 */
package com.syrinia.gamelauncher.services.gaming

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.ConflatedJob
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepo
import gaming.ForegroundWatcher2
import gaming.SchedulePlayingNotification
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class GamingServiceViewModel @Inject constructor(
    foregroundWatcher: ForegroundWatcher,
    val dispatchers: AppCoroutineDispatchers,
    val appConfig: AppConfig,
    val appStore: AppStore,
    val repo: GamingServiceRepo
) : ViewModel() {
    companion object {
        const val STOP_WITHOUT_COUNT_MAX = 300
    }

    val gamingEvent = MutableLiveData<GamingEvent>()
    var stopCount = 0
    var currentPkgName = ""

    private val monitorJob = ConflatedJob()
    private val notificationJob = ConflatedJob()

    /**
     * WhileSubscribed(1000) keeps the upstream watcher running for one second after the last
     * collector leaves, and new collectors get no replayed value.
     */
    internal val runningPkgFlow: SharedFlow<String> = foregroundWatcher
        .monitorRunningApp(false)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(1000))

    // Monitoring for foreground apps
    init {
        viewModelScope.launch {
            // scan starts from "", so for names "a" then "b" the steps are stop "" and start "a",
            // then stop "a" and start "b".
            runningPkgFlow
                .distinctUntilChanged()
                .filter { it.isNotEmpty() }
                .scan("") { previous: String, current: String ->

                    repo.stopGamePlayRecord(previous)
                    repo.startGamePlayRecord(current)
                    repo.updateUserPlayingStatus()

                    // Without this handler an exception from the notification task would go
                    // uncaught; here Timber logs it instead.
                    val errorHandler = CoroutineExceptionHandler { _, exception -> Timber.e(exception) }
                    notificationJob += viewModelScope.launch(errorHandler) { SchedulePlayingNotification(this@GamingServiceViewModel, current).execute() }


                    // The returned name becomes the previous value for the next switch.
                    return@scan current
                }
                .onCompletion {
                    // onCompletion also runs when viewModelScope is cancelled, and suspending
                    // calls in a cancelled coroutine would throw before the record is closed.
                    withContext(NonCancellable) {
                        repo.stopCurrentRecord()
                        repo.updateUserPlayingStatus()
                    }
                }.collect()
        }

        //Monitoring Procedure
        viewModelScope.launch {
            // The watcher receives this view model, so it can read and change the public state
            // above.
            monitorJob += viewModelScope.launch(dispatchers.io) { ForegroundWatcher2(this@GamingServiceViewModel).execute() }
        }
    }

    // Cancels monitoring and notifications and tells observers to stop
    internal fun stopMonitor() {
        monitorJob.cancel()
        notificationJob.cancel()
        stopCount = 0
        // postValue may be called from any thread, unlike setValue.
        gamingEvent.postValue(GamingEvent.Stop)
    }

    override fun onCleared() {
        Timber.d("GamingService onCleared")
        super.onCleared()
    }

    sealed class GamingEvent {
        object Stop : GamingEvent()
    }


}

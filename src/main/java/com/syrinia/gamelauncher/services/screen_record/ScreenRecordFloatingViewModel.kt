/*
 * Drives a screen recording session from a floating control. Public calls launch coroutines in
 * viewModelScope that call ScreenRecordManager, then publish the resulting ScreenRecordState on
 * RecordServiceStateBus. The init block reads the bus back into this view model's state, and that
 * state decides which foreground game packages are collected into gamesOfRecording.
 * setupRecordManager hands the manager the projection result, publishes Ready and starts observers
 * that force-stop on manager events. Stopping passes the collected packages to the manager, stores
 * the saved URI with them as comma-joined tags, and clears the set.
 */
package com.syrinia.gamelauncher.services.screen_record

import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.recording.RecordingDao
import com.syrinia.core_repo.recording.RecordingEntity
import com.syrinia.gamelauncher.bus.RecordServiceStateBus
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.screen_record.ScreenRecordManager
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ScreenRecordFloatingViewModel @Inject constructor(
    private val audioSource: RecordAudioSource?,
    private val screenRecordManager: ScreenRecordManager,
    private val foregroundWatcher: ForegroundWatcher,
    private val appStore: AppStore,
    private val recordingDao: RecordingDao,
) :
    ReduxViewModel<RecordingServiceState>(RecordingServiceState()) {

    /**
     * Private, and with no replay, so an emission reaches only collectors of restartSignal
     * subscribed at that moment, and emit suspends until they have taken it.
     */
    private val errorSignal = MutableSharedFlow<Unit>()
    val restartSignal: SharedFlow<Unit> = errorSignal.asSharedFlow()

    /**
     * Package names of games seen in the foreground during the current recording. It is shared by
     * the init collectors and the start, pause, resume and stop paths, and it is cleared after
     * each stop. Being a set, a game seen repeatedly is stored once.
     */
    val gamesOfRecording = mutableSetOf<String>()

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // Adds each foreground app that AppStore marks as a game, but only while state says
            // Recording. The state check runs per emission, so games that come to the front while
            // paused or stopped are dropped.
            foregroundWatcher
                .monitorRunningApp(excludeOXO = true)
                .filter { packageName -> appStore.getApp(packageName)?.isGame() == true }
                .filter { state.value.recordingState == ScreenRecordState.Recording }
                .collect { gamesOfRecording.add(it) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            RecordServiceStateBus
                .getState()
                .onEach { screenRecordState ->
                    if (screenRecordState is ScreenRecordState.Recording) {
                        // This onEach runs before collectAndSetState updates the state, so the
                        // filter in the first collector still sees the old state. The app already
                        // in front when recording begins is therefore added here instead.
                        val app = foregroundWatcher.getCurrentRunningApp(excludeOXO = true)
                        if (appStore.isGame(app)) {
                            gamesOfRecording.add(app)
                        }
                    }
                }
                .collectAndSetState {
                    copy(recordingState = it)
                }
        }
    }

    private suspend fun addCurrentRunningAppToRecord() {
        foregroundWatcher
            .getCurrentRunningApp(excludeOXO = true).also { packageName ->
                if (appStore.isGame(packageName)) {
                    gamesOfRecording.add(packageName)
                }
            }
    }

    /**
     * Stops the manager with every collected game and publishes Stop, without saving a
     * RecordingEntity. Callers do not join the returned Job, so code after a call, such as
     * errorSignal.emit, may run before the stop finishes. It is launched without
     * defaultErrorHandler.
     */
    private fun forceStopManager(): Job =
        this@ScreenRecordFloatingViewModel.viewModelScope.launch {
            addCurrentRunningAppToRecord()
            screenRecordManager.stop(gamesOfRecording.toList())
            gamesOfRecording.clear()
            RecordServiceStateBus.produceState(ScreenRecordState.Stop)
        }

    fun startRecording(
        onError: () -> Unit = {},
    ) {
        viewModelScope.launch(defaultErrorHandler) {
            Timber.i("record")
            // timeouts are reported as failures, other cancellations propagate
            try {
                addCurrentRunningAppToRecord()
                screenRecordManager.prepareAndStartRecord()
                RecordServiceStateBus.produceState(ScreenRecordState.Recording)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                // This catch must stay before the CancellationException branch, because
                // TimeoutCancellationException extends it. Swapping the order would rethrow
                // timeouts instead of reporting them.
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.onFailure {
                // On failure the caller's callback runs, the manager is force-stopped and
                // restartSignal fires, so the failure reaches the UI two ways.
                Timber.e(it, "error when prepare and start record")
                onError.invoke()
                forceStopManager()
                errorSignal.emit(Unit)
            }
        }
    }

    fun pauseRecording() {
        // Below API 24 (N) pause and resume do nothing and publish no state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewModelScope.launch(defaultErrorHandler) {
                Timber.i("pause")
                addCurrentRunningAppToRecord()
                screenRecordManager.pause()
                RecordServiceStateBus.produceState(ScreenRecordState.Pausing)
            }
        }
    }

    fun resumeRecording() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewModelScope.launch(defaultErrorHandler) {
                Timber.i("resumeRecord")
                try {
                    addCurrentRunningAppToRecord()
                    screenRecordManager.resumeRecord()
                    RecordServiceStateBus.produceState(ScreenRecordState.Recording)
                    Result.success(Unit)
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }.onFailure {
                    Timber.e(it, "recorder error")
                }
            }
        }
    }

    fun release() {
        viewModelScope.launch(defaultErrorHandler) {
            // NonCancellable lets release and the Release publish finish even if viewModelScope is
            // cancelled after the body has started.
            withContext(NonCancellable) {
                Timber.i("release")
                screenRecordManager.release()
                Timber.i("set ScreenRecordState : Release")
                RecordServiceStateBus.produceState(ScreenRecordState.Release)
            }
        }
    }

    fun setupRecordManager(
        resultCode: Int,
        resultData: Intent,
    ) {
        Timber.d("setupRecord with resultCode $resultCode resultData $resultData")
        viewModelScope.launch(defaultErrorHandler) {
            Timber.i("setupRecord")
            try {
                // Ready is published only after setup returns. A setup failure is logged, and no
                // state is published.
                screenRecordManager.setup(
                    resultCode = resultCode,
                    resultData = resultData,
                    audioSource = audioSource,
                )
                RecordServiceStateBus.produceState(ScreenRecordState.Ready)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.onFailure { t: Throwable ->
                Timber.e(t, "fail to setup recorder")
            }
        }
        // Each of these three observers lives as long as viewModelScope. Every onInfo emission
        // force-stops the recording without signalling a restart, unlike the error and restart
        // observers below.
        viewModelScope.launch(defaultErrorHandler) {
            screenRecordManager
                .observeOnInfo()
                .collect {
                    Timber.e("record file is too large.")
                    forceStopManager()
                }
        }
        // Error and restart events are handled the same way: force stop, then a restartSignal
        // emission.
        viewModelScope.launch(defaultErrorHandler) {
            screenRecordManager
                .observeError()
                .collect {
                    Timber.e("observeError screen record error please re-try.")
                    forceStopManager()
                    errorSignal.emit(Unit)
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            screenRecordManager
                .observeRestart()
                .collect {
                    Timber.e("observeRestart screen record error please re-try.")
                    forceStopManager()
                    errorSignal.emit(Unit)
                }
        }
    }

    fun stopRecording() {
        viewModelScope.launch(defaultErrorHandler) {
            Timber.i("stop")
            try {
                // The snapshot is taken first, and the same list goes to stop and becomes
                // gameTags. For example, ["com.a","com.b"] gives "com.a,com.b".
                val games = gamesOfRecording.toList()
                addCurrentRunningAppToRecord()
                RecordServiceStateBus.produceState(ScreenRecordState.Stopping)
                // A row is inserted only when stop returns a non-null URI. A null result leaves
                // the dao untouched.
                screenRecordManager.stop(games)?.also { savedRecordUri ->
                    recordingDao.insert(
                        RecordingEntity(
                            videoUri = savedRecordUri,
                            gameTags = games.joinToString(",")
                        )
                    )
                }
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.onFailure {
                Timber.e(it, "recorder error")
            }
            // These lines run after both success and failure, so the set is cleared and Stop
            // published either way; only cancellation skips them.
            gamesOfRecording.clear()
            RecordServiceStateBus.produceState(ScreenRecordState.Stop)
        }
    }

    /**
     * This suspends in the caller's coroutine rather than launching one. Failures remaining after
     * retry are logged and swallowed, while cancellation is rethrown.
     */
    suspend fun takeScreenshotNow() {
        Timber.i("screenshot now.")
        try {
            retry(5) {
                Timber.i("screenshot attempt")
                screenRecordManager.takeScreenshot()
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.onFailure {
            Timber.e(it, "screenshot failed")
        }
    }
}

/*
 * Turns the YouTube sync worker's WorkManager state into YTSyncStatus values on a replaying shared
 * flow. At construction, it publishes Idle if the worker is not running. It then starts a
 * collector that lives as long as the process, maps each WorkInfo, emits the result and prunes
 * finished work. Any exception in that collector is logged and published as Failure.
 */
package com.syrinia.gamelauncher.ui.youtube.sync

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class YTSyncMonitorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @ProcessLifetime private val coroutineScope: CoroutineScope,
    private val workManager: WorkManager,
) : YTSyncMonitor {

    /**
     * With replay = 1, a new subscriber gets the latest status at once. With DROP_OLDEST, tryEmit
     * never suspends or fails, so a slow collector only misses older states.
     */
    private val statusFlow: MutableSharedFlow<YTSyncStatus> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override val status: SharedFlow<YTSyncStatus> = statusFlow.asSharedFlow()

    init {
        // While the worker is running, no Idle is published, so subscribers wait for the
        // collector's first mapped state.
        if (!SyncYoutubeVideoWorker.isRunning(context)) {
            statusFlow.tryEmit(YTSyncStatus.Idle)
        }

        val exceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
                // The handler cannot suspend, so it uses tryEmit.
                statusFlow.tryEmit(YTSyncStatus.Failure)
            }

        coroutineScope.launch(exceptionHandler) {
            SyncYoutubeVideoWorker.observeWorker(context).collect { workInfo ->
                Timber.d("workInfo=$workInfo")
                val status = workInfo.mapToWorkStatus()
                Timber.d("status=$status")
                statusFlow.tryEmit(status)
                // Finished work entries are pruned once their final state has been published
                if (workInfo.state.isFinished) {
                    workManager.pruneWork()
                }
            }
        }
    }

    /**
     * States other than RUNNING, SUCCEEDED, FAILED and CANCELLED, such as ENQUEUED, map to Idle.
     * Success reads the HAS_NEW_VIDEOS output flag, which defaults to false when it is absent.
     */
    private fun WorkInfo.mapToWorkStatus(): YTSyncStatus =
        when (state) {
            WorkInfo.State.RUNNING -> YTSyncStatus.Running
            WorkInfo.State.SUCCEEDED ->
                YTSyncStatus.Success(
                    hasNewVideos = outputData.getBoolean("HAS_NEW_VIDEOS", false)
                )
            WorkInfo.State.FAILED -> YTSyncStatus.Failure
            WorkInfo.State.CANCELLED -> YTSyncStatus.Cancel
            else -> YTSyncStatus.Idle
        }
}

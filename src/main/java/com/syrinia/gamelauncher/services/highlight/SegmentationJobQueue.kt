/*
 * Runs segmentation jobs for recorded cuts one at a time, in the order they were enqueued. enqueue
 * builds a lazy coroutine for each cut, records it in cutIdJobMap and sends it to jobChannel. A
 * consumer loop started in init joins each job in turn, which starts it and waits for it to
 * finish. Job states go to SegmentationStateRepo as QUEUED, RUNNING, DONE or FAILED. A second loop
 * cancels jobs whose cut ids the repo emits, and the optional JobListener hears about starts and
 * ends.
 */
package com.syrinia.gamelauncher.services.highlight

import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.app.AppStore
import com.syrinia.gamelauncher.notification.SegmentationStateRepo
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class SegmentationJobQueue @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    private val aiCutManager: AICutManager,
    private val appStore: AppStore,
    private val stateRepo: SegmentationStateRepo
) {
    /**
     * close 后，channel 无法再加入元素
     */
    private val jobChannel = Channel<Job>(Channel.UNLIMITED)

    @AssistedFactory
    interface Factory {
        fun create(
            scope: CoroutineScope
        ): SegmentationJobQueue
    }

    interface JobListener {
        fun onJobStarted(cutId: Long, gameName: String)
        fun onJobCompleted(cutId: Long, gameName: String, success: Boolean)
    }

    private var jobListener: JobListener? = null

    private val cutIdJobMap = mutableMapOf<Long, Job>()
    private val mutex = Mutex()

    init {
        // 依次执行队列中的任务，每次只运行一个
        scope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }
        ) {
            // join on a LAZY job starts it, so only one job runs at a time; after cancel() closes
            // the channel with a cause, the loop ends with that exception.
            jobChannel.consumeEach { job ->
                job.join()
            }
        }

        scope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }
        ) {
            stateRepo.observeCancelCutJob()
                .collect {
                    cancelCutJob(it)
                }
        }
    }

    private suspend fun cancelCutJob(cutId: Long) {
        Timber.d("cancel segmentation job for cut $cutId")
        // Only the map lookup holds the lock; a cut with no queued job just skips the cancel.
        mutex.withLock { cutIdJobMap[cutId] }
            ?.cancel()
        // Reported as a failed completion even when no job was found for the cut.
        jobListener?.onJobCompleted(cutId, getCutGameName(cutId), success = false)
    }

    private suspend fun getCutGameName(cutId: Long): String {
        val aiCutEntity = aiCutManager.getAICutEntityByCutId(cutId)
        return try {
            // A null entity throws here and the generic catch turns it into an empty name.
            appStore.getApp(aiCutEntity!!.gameId)?.appName.orEmpty()
        } catch (e: TimeoutCancellationException) {
            ""
        } catch (e: CancellationException) {
            // TimeoutCancellationException subclasses CancellationException, so timeouts get an
            // empty name above and other cancellations are rethrown.
            throw e
        } catch (e: Throwable) {
            ""
        }
    }

    fun cancel() {
        // Any later send in enqueue throws this cause.
        jobChannel.close(CancellationException("SegmentationJobQueue cancelled"))
        jobListener = null
    }

    suspend fun enqueue(
        cutId: Long,
        segmentObjects: List<SegmentObject>,
        requireValidation: Boolean
    ) {
        // Cuts the repo already lists as scheduled are skipped, so a duplicate enqueue adds no
        // second job.
        if (stateRepo.isCutScheduled(cutId)) {
            Timber.d("cut $cutId is already scheduled")
            return
        }
        val job = scope.launch(start = CoroutineStart.LAZY) {
            // Checked when the job starts, since the cut may have finished while it waited in the
            // queue.
            if (stateRepo.isCutFinished(cutId)) {
                Timber.d("cut $cutId is already finished")
                return@launch
            }

            Timber.d("start segmentation job for cut $cutId")
            stateRepo.updateCutState(cutId, SegmentationStateRepo.JobState.RUNNING)
            jobListener?.onJobStarted(cutId, getCutGameName(cutId))
            val success = aiCutManager.handleSegmentation(
                cutId,
                segmentObjects,
                requireValidation
            )
            Timber.d("segmentation job for cut $cutId finished, result: $success")
            if (success) {
                stateRepo.updateCutState(cutId, SegmentationStateRepo.JobState.DONE)
            } else {
                stateRepo.updateCutState(cutId, SegmentationStateRepo.JobState.FAILED)
            }
            jobListener?.onJobCompleted(cutId, getCutGameName(cutId), success)
        }

        // The LAZY start keeps the job from running before it is registered here and marked
        // QUEUED.
        mutex.withLock { cutIdJobMap[cutId] = job }
        stateRepo.updateCutState(cutId, SegmentationStateRepo.JobState.QUEUED)
        jobChannel.send(job)
    }

    suspend fun isCutScheduled(cutId: Long): Boolean {
        return stateRepo.isCutScheduled(cutId)
    }

    suspend fun isRunning(): Boolean {
        // Answers from repo state, so it is true whenever the repo still holds pending cuts.
        return stateRepo.hasPendingJobs()
    }

    fun setOnJobListener(listener: JobListener) {
        jobListener = listener
    }
}

/*
 * Runs one AI-cut highlight job as a WorkManager coroutine worker in the foreground. It reads a
 * cut id and a JSON list of segments from its input data, loads the matching cut record and passes
 * the segments to AICutManager, while a notification shows progress from observeProgress. The
 * result goes to the user through NotificationHelper and to the server through HighlightApi state
 * posts. The companion enqueues jobs into one unique chain named WORKER_NAME and tags each with
 * its cut id; the ARGS_DONE output flag lets schedule skip cuts that were already handled. From
 * the third attempt on, the cut is marked failed instead of being processed again.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import androidx.work.workDataOf
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory
import com.syrinia.gamelauncher.notification.notify.AICutHighlightNotification
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

// Like runCatching, but lets coroutine cancellation through; timeouts still count as failures.
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subclass of CancellationException, so it has to be
        // caught before the next branch, which would otherwise rethrow it.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

@HiltWorker
class AICutHighlightWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val nfFactory: OXNotificationFactory,
    private val userSession: UserSession,
    internal val aiCutManager: AICutManager,
    private val notificationHelper: NotificationHelper,
    private val appConfig: AppConfig,
    private val appStore: AppStore,
    private val videoDao: VideoDao,
    private val moshi: Moshi,
    private val highlightApi: HighlightApi,
) : CoroutineWorker(context, workerParams) {

    /**
     * Fills an AICutHighlightNotification with the game name, cut id, encoded progress and a
     * "verified/total" text, so 3 of 8 verified segments shows "3/8". From Q on, the data-sync
     * foreground service type is passed; older versions use the two-argument constructor.
     */
    private fun createNotificationInfo(
        gameName: String,
        cutId: String,
        progress: AICutManager.CutProgress
    ): ForegroundInfo =
        nfFactory.createNotification(AICutHighlightNotification::class.java).run {
            this.gameName = gameName
            this.cutId = cutId
            this.progress = progress.encodeProgress
            this.verifyProgress = "${progress.verifiedSegment}/${progress.totalSegment}"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(
                    notificationId,
                    create(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                ForegroundInfo(notificationId, create())
            }
        }

    /**
     * Posts the failure cause to the server. The local failure notification is shown only when
     * that post itself fails, so a successful post shows nothing here.
     */
    private suspend fun postFailureState(
        cutId: Long, gameName: String, aiCutEntity: AICutEntity,
        cause: String
    ) {
        runCatchingCancellable {
            highlightApi.postHighlightState(cutId, HighlightStateRequest.fail(cause))
        }.onFailure {
            Timber.e(it, "failed to post highlight state")
            showFailureNotification(gameName, aiCutEntity)
        }
    }

    /**
     * Resolves the original video's MediaStore uri to a file path. videoGone is true when the
     * record, uri or path is missing, or when the file no longer exists. Any error is swallowed,
     * so this never fails the worker.
     */
    private suspend fun showFailureNotification(
        gameName: String,
        aiCutEntity: AICutEntity
    ) {
        runCatchingCancellable {
            val videoEntity = videoDao.getVideoEntity(aiCutEntity.originalVideoId)
            val originalVideoPath = videoEntity?.videoUri?.let {
                MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, Uri.parse(it))
            }
            val originalVideoFile = originalVideoPath?.let { File(it) }
            val videoGone = originalVideoFile?.exists() != true
            val outputFileName = originalVideoFile?.name
            notificationHelper.showHighlightFailureNotification(
                gameName, outputFileName, videoGone, aiCutEntity.cutId?.toString()
            )
        }
    }

    /**
     * Only a disabled feature returns failure. Not being logged in returns success with ARGS_DONE
     * false, so schedule will enqueue the cut again later. Unusable input returns success with
     * ARGS_DONE true, so the cut is not retried.
     */
    override suspend fun doWork(): Result {
        if (!appConfig.isAmazingMomentEnabled()) {
            return Result.failure()
        }
        if (!userSession.isUserLoggedIn()) {
            Timber.i("try to do segmentation before logged in. isAnonymous: ${userSession.isUserAnonymous()}")
            return Result.success(workDataOf(ARGS_DONE to false))
        }
        val cutId = inputData.getString(ARGS_CUT_ID)
        if (cutId.isNullOrEmpty()) {
            Timber.w(Throwable("cutId isNullOrEmpty"))
            return Result.success(workDataOf(ARGS_DONE to true))
        }
        // A non-numeric id such as "abc" makes toLong throw NumberFormatException, which becomes
        // null here.
        val cutIdLong = runCatchingCancellable { cutId.toLong() }.getOrNull()
        if (cutIdLong == null) {
            Timber.w(Throwable("cutId toLong is null"))
            return Result.success(workDataOf(ARGS_DONE to true))
        }
        Timber.d("cutIdLong: $cutIdLong")
        val aiCutEntity = aiCutManager.getAICutEntityByCutId(cutIdLong)
        if (aiCutEntity == null) {
            Timber.w(Throwable("aiCutEntity is null"))
            return Result.success(workDataOf(ARGS_DONE to true))
        }

        // If the app lookup fails or finds nothing, notifications get an empty game name.
        val gameName = runCatchingCancellable {
            appStore.getApp(aiCutEntity.gameId)?.appName
        }.getOrNull() ?: ""
        Timber.i("runAttemptCount: $runAttemptCount")
        // runAttemptCount is 0 on the first run, so attempts 0 and 1 process the segments. The
        // retry that arrives with count 2 goes to the else branch and marks the cut failed.
        if (runAttemptCount < 2) {
            if (aiCutEntity.isFinished()) {
                Timber.w("aiCutEntity is finished")
                return Result.success(workDataOf(ARGS_DONE to true))
            }
            val jsonSegments = inputData.getString(ARGS_SEGMENTS)
            // Moshi needs the parameterized List<SegmentObject> type to decode the array. A JSON
            // null gives null, and like an empty list it marks the cut failed with "empty
            // segments".
            val segments = jsonSegments?.let {
                val segmentsListJsonAdapter = moshi.adapter<List<SegmentObject>?>(
                    Types.newParameterizedType(
                        List::class.java,
                        SegmentObject::class.java
                    )
                )
                segmentsListJsonAdapter.fromJson(it)
            }
            if (segments.isNullOrEmpty()) {
                Timber.w(Throwable("segments is null"))
                aiCutManager.setAICutEntityFailed(aiCutEntity.id, "empty segments")
                postFailureState(cutIdLong, gameName, aiCutEntity, "empty segments")
                return Result.success(workDataOf(ARGS_DONE to true))
            }
            Timber.d("segments $segments")
            val foreground =
                createNotificationInfo(gameName, cutId, AICutManager.CutProgress.EMPTY)
            // Promotes the worker to a foreground service before the long segmentation starts.
            // clearSessions then drops FFmpegKit's stored session history before new sessions
            // begin.
            setForeground(foreground)
            FFmpegKitConfig.clearSessions()

            // coroutineScope waits for all its children. The progress collector does not end by
            // itself, so it is cancelled once handleSegmentation returns; otherwise the scope
            // would never complete.
            var success = coroutineScope {
                // Progress of this cut comes from observeProgress while the segmentation runs.
                val progressJob = launch {
                    aiCutManager.observeProgress(cutIdLong).collect {
                        setForeground(createNotificationInfo(gameName, cutId, it))
                    }
                }
                aiCutManager.handleSegmentation(
                    cutId = cutIdLong,
                    segments = segments,
                    requireValidation = inputData.getBoolean(ARGS_VERIFY_SEGMENTS, false),
                ).also { progressJob.cancel() }
            }
            if (success) {
                Timber.i("send success notification of cutId ${aiCutEntity.cutId}")
                // The entity is read again by row id to pick up the finalVideoUri written during
                // segmentation. If it is missing, the path is empty and so is the file name.
                val cutEntity = aiCutManager.getAICutEntity(aiCutEntity.id)
                val finalPath = cutEntity?.finalVideoUri ?: ""
                val finalPathFile = File(finalPath)
                notificationHelper.showHighlightSuccessNotification(
                    gameName, finalPathFile.name, finalPath, aiCutEntity.cutId!!
                )
                // By this point the success notification is already shown, so a failed server post
                // is only logged.
                runCatchingCancellable {
                    highlightApi.postHighlightState(cutIdLong, HighlightStateRequest.SUCCESS)
                }.onFailure {
                    Timber.e(it, "failed to post highlight state")
                }
                // schedule sets ARGS_CONTINUOUS to true by default, which chains the next pending
                // cut after a success.
                if (inputData.getBoolean(ARGS_CONTINUOUS, false)) {
                    aiCutManager.schedulePendingAICut()
                }
            } else {
                // If the stored cut is not marked failed, the worker asks for a retry with the
                // request's linear 30-second backoff. A missing record, or one already in the
                // failed state, posts failure with its stateCause.
                val cutEntity = aiCutManager.getAICutEntityByCutId(cutIdLong)
                if (cutEntity != null && !cutEntity.isFailed()) {
                    return Result.retry()
                }
                val cause = cutEntity?.stateCause ?: "failed to handle segmentation"
                postFailureState(cutIdLong, gameName, aiCutEntity, cause)
            }
        } else {
            // Reached on the third and later attempts. The stored state and cause are folded into
            // the failure message before the cut is marked failed.
            Timber.w(Throwable("runAttemptCount of AICutSegmentWorker reached max retries 2"))
            val cutEntity = aiCutManager.getAICutEntityByCutId(cutIdLong)
            val state = cutEntity?.state
            val stateCause = cutEntity?.stateCause ?: "unknown"
            val cause = "reached max retries 2, state $state, cause: $stateCause"
            aiCutManager.setAICutEntityFailed(aiCutEntity.id, cause)
            postFailureState(cutIdLong, gameName, aiCutEntity, cause)
        }
        return Result.success(workDataOf(ARGS_DONE to true))
    }

    /**
     * Gives WorkManager the notification it asks for outside doWork. It shows empty progress and
     * falls back to an empty game name when the lookup fails.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val id = inputData.getString(ARGS_CUT_ID) ?: ""
        val aiCutEntity = aiCutManager.getAICutEntityByCutId(id.toLong())
        val gameName = runCatchingCancellable {
            appStore.getApp(aiCutEntity!!.gameId)?.appName
        }.getOrNull()
        return createNotificationInfo(gameName ?: "", id, AICutManager.CutProgress.EMPTY)
    }

    companion object {
        const val WORKER_NAME = "AICutHighlightWorker"
        const val ARGS_CUT_ID = "ARGS_CUT_ID"
        const val ARGS_SEGMENTS = "ARGS_SEGMENTS"
        const val ARGS_VERIFY_SEGMENTS = "ARGS_VERIFY_SEGMENTS"
        const val ARGS_DONE = "ARGS_DONE"
        const val ARGS_CONTINUOUS = "ARGS_CONTINUOUS"

        /**
         * An empty id counts as finished, and so does no tagged work being found, including when
         * the lookup times out after 2000 ms. Otherwise the result is true if any tagged work is
         * in a terminal state, so one succeeded entry next to one enqueued entry still gives true.
         */
        suspend fun isFinished(context: Context, cutId: String): Boolean {
            if (cutId.isEmpty()) {
                return true
            }
            val workInfoList = withTimeoutOrNull(2000) {
                WorkManager.getInstance(context).getWorkInfosByTag(cutId).await()
            } ?: emptyList()
            if (workInfoList.isEmpty()) {
                return true
            }
            return workInfoList.any { it.state.isFinished }
        }

        /**
         * Cancels every piece of work tagged with this cut id, whatever its position in the unique
         * chain.
         */
        suspend fun cancel(context: Context, cutId: String) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelAllWorkByTag(cutId)
        }

        /**
         * Decides whether to enqueue a cut, and then appends it to the single WORKER_NAME chain so
         * cuts are processed one at a time.
         */
        suspend fun schedule(
            context: Context,
            cutId: String,
            segmentsJson: String,
            requireValidation: Boolean,
            continuousScheduling: Boolean = true,
        ) {
            val tagWorkInfos = withTimeoutOrNull(2000) {
                WorkManager.getInstance(context).getWorkInfosByTag(cutId).await()
            } ?: emptyList()
            // A cut is skipped only if a finished run reported ARGS_DONE true. A run that ended
            // while logged out wrote false, so the cut is scheduled again.
            if (tagWorkInfos.any {
                    it.state.isFinished && it.outputData.getBoolean(
                        ARGS_DONE,
                        false
                    )
                }) {
                Timber.d("cut id $cutId already finished and success")
                return
            }
            val workInfos = withTimeoutOrNull(2000) {
                WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORKER_NAME).await()
            } ?: emptyList()
            val isWorkerRunning = workInfos.any { it.state == WorkInfo.State.RUNNING }
            Timber.d("current works size = ${workInfos.size}, isWorkerRunning = $isWorkerRunning")
            // While the chain is running, a cut that already has any tagged work is not added
            // twice. When nothing is running, the old chain is cancelled and finished records are
            // pruned, which also removes the ARGS_DONE outputs that the check above reads.
            if (isWorkerRunning) {
                if (tagWorkInfos.any()) {
                    Timber.d("cut id $cutId related worker is already in queue")
                    return
                }
            } else {
                Timber.d("cancel cut id $cutId before scheduling works size = ${workInfos.size}")
                WorkManager.getInstance(context).cancelUniqueWork(WORKER_NAME).result.await()
                WorkManager.getInstance(context).pruneWork().result.await()
            }
            Timber.d("schedule cut id $cutId, segmentsJson $segmentsJson, requireValidation $requireValidation")
            val data = Data.Builder()
                .put(ARGS_CUT_ID, cutId)
                .put(ARGS_SEGMENTS, segmentsJson)
                .put(ARGS_CONTINUOUS, continuousScheduling)
                .put(ARGS_VERIFY_SEGMENTS, requireValidation)
                .build()
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // A network connection is required. Linear backoff waits 30 s multiplied by the
            // attempt count, so the first retry waits 30 s and the second 60 s.
            val request: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<AICutHighlightWorker>()
                    .setConstraints(constraints)
                    .setInputData(data)
                    .addTag(cutId)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                    .build()

            // APPEND_OR_REPLACE adds this request behind the running chain. If the chain's last
            // work failed or was cancelled, a new chain replaces it, so one failed cut does not
            // block later ones.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}

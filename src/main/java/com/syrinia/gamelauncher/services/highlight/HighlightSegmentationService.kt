/*
 * Runs as a foreground service that works through the AI cut rows stored in the database. Each
 * start command launches processPendingCuts. It first checks the oldest SEGMENTING row against the
 * job queue. It then asks the highlight server about the oldest SUBMITTED cut and, once the server
 * reports it finished, enqueues that cut's segments on a SegmentationJobQueue. The queue's
 * listener links back into the service: when a job starts, its progress is collected into the
 * foreground notification. When a job completes, the result is posted to the server, a success or
 * failure notification is shown, and processPendingCuts runs again to pick up the next submitted
 * cut. The service stops itself when no user is logged in, or when nothing is submitted and the
 * queue is idle.
 */
package com.syrinia.gamelauncher.services.highlight

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.ConflatedJob
import com.syrinia.core.extension.retry
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core.network.NetworkMonitor
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.core_repo.api.serialize.HighlightCutState
import com.syrinia.core_repo.serializer.HighlightResult
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory
import com.syrinia.gamelauncher.notification.notify.AICutHighlightNotification
import com.syrinia.gamelauncher.notification.startForeground
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Hilt fills the injected fields inside super.onCreate, so they can be used only after that call
 * in onCreate.
 */
@AndroidEntryPoint
class HighlightSegmentationService : Hilt_HighlightSegmentationService() {

    @Inject
    lateinit var aiCutDao: AICutDao

    @Inject
    lateinit var videoDao: VideoDao

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var aiCutManager: AICutManager

    @Inject
    lateinit var highlightApi: HighlightApi

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var nfFactory: OXNotificationFactory

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var jobQueueFactory: SegmentationJobQueue.Factory

    /**
     * Created in onCreate and tied to lifecycleScope; touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobQueue: SegmentationJobQueue

    /**
     * Each onStartCommand adds its processPendingCuts coroutine here through the += operator.
     */
    val segmentationJobs = ConflatedJob()

    override fun onCreate() {
        super.onCreate()
        // Built on lifecycleScope, so queue work launched there is cancelled along with the
        // service's lifecycle.
        jobQueue = jobQueueFactory.create(lifecycleScope)
        jobQueue.setOnJobListener(object : SegmentationJobQueue.JobListener {
            override fun onJobStarted(cutId: Long, gameName: String) {
                Timber.d("onJobStarted, cutId: $cutId")
                // Kept in currentJob so onJobCompleted can cancel this collector; until then,
                // every progress emission updates both the stored progress and the foreground
                // notification.
                currentJob = lifecycleScope.launch {
                    aiCutManager.observeProgress(cutId).collect { progress ->
                        aiCutManager.updateProgress(cutId, progress.visibleProgress.toInt())
                        showProgressNotification(
                            cutId.toString(),
                            gameName,
                            progress,
                        )
                    }
                }
            }

            override fun onJobCompleted(cutId: Long, gameName: String, success: Boolean) {
                Timber.d("onJobComplete, cutId: $cutId")
                // Stops the progress collector so no further progress notifications are posted for
                // the finished cut.
                currentJob?.cancel()
                lifecycleScope.launch {
                    if (success) {
                        notifyHighlightSuccess(cutId, gameName)
                    } else {
                        notifyHighlightFail(cutId, gameName)
                    }
                    // This call moves the backlog forward: after each completion, the next
                    // SUBMITTED row is checked.
                    processPendingCuts()
                }
            }
        })
        // A service started with startForegroundService must call startForeground soon after it
        // starts, so a placeholder notification with empty ids and CutProgress.EMPTY is posted
        // right away.
        showProgressNotification("", "", AICutManager.CutProgress.EMPTY)
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
        jobQueue.cancel()
    }

    private var currentJob: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.i("onStartCommand, intent: $intent, startId: $startId")
        // Launched in lifecycleScope, so the work stops when the service is destroyed.
        segmentationJobs += lifecycleScope.launch {
            processPendingCuts()
        }
        // The system will not recreate the service after killing it; unprocessed rows stay in the
        // database until launch is called again.
        return START_NOT_STICKY
    }

    /**
     * Each recursive call follows a database state change that moves the current row out of the
     * state being queried, so the next pass looks at a different or updated row.
     */
    suspend fun processPendingCuts() {
        Timber.d("schedulePendingCuts")
        if (!userSession.isUserLoggedIn()) {
            Timber.i("try to do segmentation before logged in. isAnonymous: ${userSession.isUserAnonymous()}")
            stopSelf()
            return
        }

        val segmentingAICutEntity = aiCutDao.getOldestAICutEntityByState(AICutState.SEGMENTING)
        val segmentingCutId = segmentingAICutEntity?.cutId
        // Only the oldest SEGMENTING row is checked per pass; if the queue has not scheduled it,
        // it is marked FAILED and the method restarts to check the next one.
        if (segmentingAICutEntity != null && segmentingCutId != null) {
            if (!jobQueue.isCutScheduled(segmentingCutId)) {
                Timber.w("pending cut ${segmentingAICutEntity.cutId} is finished")
                aiCutDao.updateAICutState(
                    segmentingAICutEntity.id,
                    AICutState.FAILED,
                    "pending cut ${segmentingAICutEntity.cutId} finished"
                )
                processPendingCuts()
                return
            }
        }
        // Read before the SUBMITTED lookup because it decides whether the service may stop when
        // nothing is waiting.
        val isJobRunning = jobQueue.isRunning()

        val submittedAICutEntity = aiCutDao.getOldestAICutEntityByState(AICutState.SUBMITTED)
        val cutId = submittedAICutEntity?.cutId
        // With nothing submitted but a job running, the service stays alive because onJobCompleted
        // will call this method again.
        if (submittedAICutEntity == null || cutId == null) {
            if (isJobRunning) {
                Timber.d("job queue is running")
            } else {
                Timber.i("no pending cut, stop service")
                stopSelf()
            }
            return
        }

        if (!networkMonitor.isNetworkAvailable()) {
            Timber.d("wait for network connected")
            // Waits at most two hours. On timeout, withTimeoutOrNull returns null and the code
            // goes on to the request anyway, which then takes the failure path below if the
            // network is still down.
            withTimeoutOrNull(timeout = 2.toDuration(DurationUnit.HOURS)) {
                networkMonitor.awaitNetworkAvailable()
            }
        }

        val response = try {
            // A non-success result throws here, so retry(3) sees it as a failure; the catch turns
            // any remaining error into a null response.
            retry(3) {
                highlightApi.getHighlightDetail(cutId)
            }
        } catch (e: Throwable) {
            // Timeouts count as failures; any other cancellation is passed on.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Timber.w(e, "get highlight detail error")
            null
        }

        // The row stays SUBMITTED and the service is not stopped, so it is tried again on the next
        // start or the next job completion.
        if (response == null) {
            Timber.w(Throwable("fail to get response for $cutId"))
            return
        }

        // Server states map as follows: QUEUE goes to the timestamp branch, FAILURE marks the row
        // failed and recurses, FINISH enqueues the segments, and any other state returns with the
        // row unchanged.
        if (response.state != HighlightCutState.QUEUE) {
            if (response.state == HighlightCutState.FAILURE) {
                aiCutDao.updateAICutState(
                    submittedAICutEntity.id,
                    AICutState.FAILED,
                    "server state is failed"
                )
                processPendingCuts()
                return
            } else if (response.state != HighlightCutState.FINISH) {
                return
            }

            val segmentsList = response.segments ?: emptyList()
            val segments = segmentsList.map {
                // Each server segment must have non-null entries at indexes 0 and 1; a null entry
                // throws NullPointerException and a shorter list throws IndexOutOfBoundsException.
                SegmentObject(it[0]!!, it[1]!!)
            }

            val effectInfo = response.segmentsDetail
            // Missing effect fields fall back to defaults, such as a music id of 0 and a speed of
            // 1f, before being stored.
            if (effectInfo != null && effectInfo.hasEffects) {
                val effectMusicId = effectInfo.effectMusicId ?: 0L
                val effectMusic = effectInfo.effectMusic ?: ""
                val effectSpeed = effectInfo.effectSpeed ?: 1f
                aiCutDao.updateEffects(
                    id = submittedAICutEntity.id,
                    effectMusicId = effectMusicId,
                    effectMusic = effectMusic,
                    effectSpeed = effectSpeed
                )
            }
            // The FPS offset is stored whenever segment detail is present, even when hasEffects is
            // false.
            effectInfo?.let {
                aiCutDao.updateFPSValidateOffset(submittedAICutEntity.id, it.fpsOffsetSeconds)
            }

            // The validation flag chooses both which segment list is queued and the boolean passed
            // to enqueue.
            if (!response.requireValidation) {
                jobQueue.enqueue(cutId, segments, false)
            } else {
                jobQueue.enqueue(cutId, response.validationSegments, true)
            }
        } else {
            // Still queued on the server: refresh the timestamp at most every 5 minutes
            val pendingDuration =
                Duration.between(submittedAICutEntity.timestamp.toZonedDateTime(), ZonedDateTime.now())
            // toMinutes truncates, so a row last checked 4m59s ago counts as 4 and is skipped,
            // while one checked 7 minutes ago is rewritten and processed again.
            val pendingTimeMinute = pendingDuration.toMinutes()
            if (pendingTimeMinute < 5) {
                Timber.d("pending cut $cutId is in queue, just checked less than 5 minutes, skip")
            } else {
                Timber.d("pending cut $cutId is in queue, update timestamp, duration $pendingTimeMinute minutes")
                aiCutDao.updateAICutState(
                    submittedAICutEntity.id,
                    AICutState.SUBMITTED,
                    "pending cut is in queue"
                )
                // The recursive call finds this same row again, so the loop ends only once the row
                // reads as checked less than five minutes ago.
                processPendingCuts()
            }
        }
    }

    /**
     * Reloads the entity and acts only if it is in a failed state. It posts FAILURE with the
     * stored cause, marks the row FAILED_STATE_POSTED on an HTTP success, and then shows the
     * failure notification whether or not the post succeeded.
     */
    private suspend fun notifyHighlightFail(cutId: Long, gameName: String) {
        val aiCutEntity = aiCutManager.getAICutEntityByCutId(cutId)
        if (aiCutEntity == null || !aiCutEntity.isFailed()) {
            Timber.i("aiCutEntity is null or not failed")
            return
        }
        kotlin.runCatching {
            retry(3) {
                val response = highlightApi.postHighlightState(
                    cutId,
                    HighlightStateRequest(HighlightResult.FAILURE, aiCutEntity.stateCause)
                )
                if (response.isSuccessful) {
                    aiCutDao.updateAICutState(
                        aiCutEntity.id,
                        AICutState.FAILED_STATE_POSTED,
                        "post highlight state to server code: ${response.code()}"
                    )
                } else {
                    // Throwing turns a non-2xx response into a failure that retry(3) can repeat
                    // and runCatching can record.
                    throw IllegalStateException("post highlight state to server code: ${response.code()}")
                }
                response
            }
        }.onFailure {
            // Timeouts count as failures; any other cancellation is passed on.
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
            Timber.e(it, "failed to post highlight state")
        }
        notifyCutFailure(gameName, aiCutEntity)
    }

    /**
     * Shows the success notification first, then posts SUCCESS to the server and marks the row
     * SUCCESS_STATE_POSTED when the response is successful; a failed post is only logged.
     */
    private suspend fun notifyHighlightSuccess(cutId: Long, gameName: String) {
        val aiCutEntity = aiCutManager.getAICutEntityByCutId(cutId)
        if (aiCutEntity == null || !aiCutEntity.isSuccess()) {
            Timber.i("aiCutEntity is null or not success")
            return
        }

        Timber.i("send success notification of cutId ${aiCutEntity.cutId}")
        val outputVideoPath = aiCutEntity.finalVideoUri.orEmpty()
        val fileName = File(outputVideoPath).name
        notificationHelper.showHighlightSuccessNotification(
            gameName,
            fileName,
            outputVideoPath,
            aiCutEntity.cutId!!
        )
        kotlin.runCatching {
            retry(3) {
                val response = highlightApi.postHighlightState(cutId, HighlightStateRequest.SUCCESS)
                if (response.isSuccessful) {
                    aiCutDao.updateAICutState(
                        aiCutEntity.id,
                        AICutState.SUCCESS_STATE_POSTED,
                        "post highlight state to server code: ${response.code()}"
                    )
                } else {
                    throw IllegalStateException("post highlight state to server code: ${response.code()}")
                }
                response
            }
        }.onFailure {
            // Timeouts count as failures; any other cancellation is passed on.
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
            Timber.e(it, "failed to post highlight state")
        }
    }

    /**
     * Resolves the original recording through MediaStore from the stored video URI so the
     * notification can name it. Errors are swallowed, except cancellations that are not timeouts.
     */
    suspend fun notifyCutFailure(gameName: String, aiCutEntity: AICutEntity) {
        kotlin.runCatching {
            val videoEntity = videoDao.getVideoEntity(aiCutEntity.originalVideoId)
            val videoUri = videoEntity?.videoUri
            val originalVideoFile = videoUri?.let {
                MediaStoreUtils.getRealVideoPathFromURI(
                    applicationContext.contentResolver,
                    Uri.parse(it)
                )
            }?.let { File(it) }
            // Any missing link counts as deleted; for example, a null videoUri gives a null file,
            // so originalVideoDeleted is true.
            val originalVideoDeleted = !(originalVideoFile?.exists() ?: false)
            notificationHelper.showHighlightFailureNotification(
                gameName,
                originalVideoFile?.name,
                originalVideoDeleted,
                aiCutEntity.cutId?.toString()
            )
        }.onFailure {
            // Timeouts count as failures; any other cancellation is passed on.
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }
    }

    /**
     * Each call builds a fresh notification and calls startForeground again, which replaces the
     * foreground notification; with 2 of 5 segments verified, verifyProgress reads "2/5".
     */
    fun showProgressNotification(cutId: String, gameName: String, progress: AICutManager.CutProgress) {
        val nf = nfFactory.createNotification(AICutHighlightNotification::class.java)
        nf.gameName = gameName
        nf.cutId = cutId
        nf.progress = progress.encodeProgress
        nf.verifyProgress = "${progress.verifiedSegment}/${progress.totalSegment}"
        // From Android Q onward, the data sync foreground service type is passed explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(nf, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(nf)
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, HighlightSegmentationService::class.java)
            // Starting with startForegroundService is what requires the early startForeground call
            // in onCreate.
            ContextCompat.startForegroundService(context, intent)
        }
        /**
         * Searches the ActivityManager's running-service list for this class name; it returns true
         * whenever a matching entry exists, and the foreground flag is only logged alongside that
         * result.
         */
        fun isRunning(context: Context): Boolean {
            val manager = context.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager

            // Integer.MAX_VALUE is passed as the maximum count so the list is not capped.
            val foundService = manager.getRunningServices(
                Integer.MAX_VALUE
            ).firstOrNull {
                it.service.className == HighlightSegmentationService::class.java.name
            }

            val isServiceRunning = manager.getRunningServices(
                Integer.MAX_VALUE
            ).any {
                it.service.className == HighlightSegmentationService::class.java.name
            }

            val isServiceForeground = foundService?.run { foreground } ?: false
            Timber.d("isServiceRunning: $isServiceRunning, isServiceForeground: $isServiceForeground")

            return isServiceRunning || isServiceForeground
        }
    }
}

/*
 * Runs a one-time WorkManager job that syncs remote videos through the repository and reports in
 * its output data whether any are new. `start` enqueues it as unique work under
 * `UNIQUE_WORK_NAME`, and `cancel`, `isRunning` and `observeWorker` address that same name.
 * Because the request asks to be expedited, WorkManager may call `getForegroundInfo` to show a
 * notification while it runs.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syrinia.core.extension.retry
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory
import com.syrinia.gamelauncher.notification.notify.SyncYoutubeVideoNotification
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

@HiltWorker
class SyncYoutubeVideoWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val nfFactory: OXNotificationFactory,
    private val youtubeRepo: YoutubeRepo
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        try {
            Timber.d("SyncYoutubeVideoWorker start")
            // The sync runs inside `retry` with 3. Only an exception that escapes `retry` reaches
            // the catch below.
            val response = retry(3) {
                youtubeRepo.syncRemoteVideos()
            }
            Timber.d("SyncYoutubeVideoWorker response $response")

            // Observers read `HAS_NEW_VIDEOS` from the WorkInfo output data once the work has
            // succeeded.
            val outputData =
                Data.Builder()
                    .put(HAS_NEW_VIDEOS, response.hasNew)
                    .build()

            Result.success(outputData)
        } catch (exception: Exception) {
            Timber.e(exception, "SyncYoutubeVideoWorker error $exception")
            Result.failure()
        }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification =
            nfFactory.createNotification(SyncYoutubeVideoNotification::class.java)

        // On Q and later the notification is tied to the data-sync foreground service type. Older
        // versions use the constructor that takes no type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ForegroundInfo(
                notification.notificationId,
                notification.create(),
                FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        else ForegroundInfo(notification.notificationId, notification.create())
    }

    companion object {
        const val UNIQUE_WORK_NAME = "SyncYoutubeVideoWorker"

        const val HAS_NEW_VIDEOS = "HAS_NEW_VIDEOS"

        fun start(context: Context) {
            Timber.d("start $UNIQUE_WORK_NAME")
            // If the app has run out of expedited quota, the request runs as ordinary work instead
            // of being rejected.
            val workRequest =
                OneTimeWorkRequestBuilder<SyncYoutubeVideoWorker>()
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()

            // With `KEEP`, an unfinished work already under this name wins and the new request is
            // discarded, so repeated calls never start a second sync.
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    UNIQUE_WORK_NAME,
                    ExistingWorkPolicy.KEEP,
                    workRequest
                )
                .enqueue()
        }

        fun cancel(context: Context) {
            Timber.d("cancel $UNIQUE_WORK_NAME")
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK_NAME)
        }

        /**
         * `get()` blocks the calling thread until WorkManager answers. Only the first WorkInfo is
         * checked, and an empty list gives false.
         */
        fun isRunning(context: Context): Boolean {
            val results =
                WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork(UNIQUE_WORK_NAME)
                    .get()
            val isRunning = results.firstOrNull()?.state == WorkInfo.State.RUNNING
            Timber.d("$UNIQUE_WORK_NAME: isRunning=$isRunning")
            return isRunning
        }

        fun observeWorker(context: Context): Flow<WorkInfo> {
            Timber.d("observe $UNIQUE_WORK_NAME")
            return WorkManager.getInstance(context)
                .observeWorkInfoByName(UNIQUE_WORK_NAME)
        }
    }
}

/*
 * Runs a daily briefing job through WorkManager. schedule enqueues a single uniquely named
 * one-time request, delayed until the configured hour and held until a network connection exists.
 * doWork first queues the next day's run with APPEND, then warms the game news cache for recently
 * launched games and fetches one recommended item. If the daily notification setting is on, it
 * turns that item's thumbnail into a bitmap for a notification. Both exits of doWork report
 * success.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.image.ImagePrefetch
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import timber.log.Timber

/** 每日简报
 * Class: DailyNewsWorker
 * Function：DailyNewsWorker每日简报实现
 */
@HiltWorker
class DailyNewsWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    val appStore: AppStore,
    val appConfig: AppConfig,
    val newsRepo: NewsRepo,
    val notificationHelper: NotificationHelper,
    val workManager: WorkManager,
    val imagePrefetch: ImagePrefetch
) : CoroutineWorker(context, params) {

    /**
     * schedule(workManager, atHour, policy)——进行每日简报调度
     */
    companion object {
        /**
         * Used as the unique work name, so repeated enqueues share one chain and the policy
         * decides what a second enqueue does.
         */
        const val TAG = "DAILY_NEWS"

        fun schedule(
            workManager: WorkManager,
            atHour: Int,
            policy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP
        ) {
            // The delay is 24 hours minus (now − atTime). With atHour 9, at 10:00 the delay is 23
            // hours and at 07:00 it is 26 hours. An hour the parse rejects, such as 24, falls back
            // to 24 hours.
            val maybeDiffTime = runCatching {
                val now = LocalTime.now()
                // Locale.US keeps the digits ASCII so LocalTime.parse accepts the string.
                val atTime = LocalTime.parse(String.format(Locale.US, "%02d:00:00", atHour))
                val diffTime = Duration.between(atTime, now)
                Duration.ofHours(24).minus(diffTime)
            }.getOrDefault(Duration.ofHours(24))

            Timber.i("DAILY_NEWS schedule at $atHour, timeDiff = ${maybeDiffTime.toMillis()}")
            workManager.enqueueUniqueWork(
                TAG,
                policy,
                // work request
                OneTimeWorkRequest.Builder(DailyNewsWorker::class.java)
                    .setInitialDelay(maybeDiffTime.toMillis(), TimeUnit.MILLISECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    ).build()
            )
        }
    }

    /**
     * Rescheduling comes first so the next run is queued even when a later step returns early.
     */
    override suspend fun doWork(): Result = coroutineScope {
        // re-schedule: daily
        schedule(workManager, appConfig.dailyNewsAtHour, ExistingWorkPolicy.APPEND)

        // prepare cache data
        appStore.getRecentLaunchGameApps(appConfig.topLaunchGameNumber).takeIf { it.isNotEmpty() }
            ?.let { launchApps ->
                newsRepo.getGameNews(launchApps)
            }

        // prepare recommend news
        Timber.i("prepare recommend news")
        // With no recommended item the run ends without a notification, still counted as success.
        val recommendNews = newsRepo.getRecommendedNews() ?: return@coroutineScope Result.success()

        // prepare news icon
        Timber.i("prepare news icon")
        val showDailyNewsNotify = appConfig.dailyNewsNotify
        if (showDailyNewsNotify) {
            val imgUrl = recommendNews.news.thumbnailUrl
            // A null bitmap from the prefetch skips the notification entirely.
            imagePrefetch.toBitmap(
                imgUrl,
                callback = { bitmap ->
                    Timber.i("prepare notification bitmap: $bitmap")
                    bitmap ?: return@toBitmap
                    // notification
                    notificationHelper.showDailyNews(recommendNews, bitmap)
                }
            )
        }
        return@coroutineScope Result.success()
    }

}

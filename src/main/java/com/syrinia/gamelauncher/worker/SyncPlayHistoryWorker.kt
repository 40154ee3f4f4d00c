/*
 * A WorkManager job uploads the launcher's game play history for one time range, then schedules
 * its own next run. `schedule` enqueues a delayed one-shot request under the unique name `TAG`,
 * which needs a network connection and carries the range start as `LAST_TIME`. `doWork` reads that
 * start and collects the history from it up to the moment it runs. It refreshes remote info for
 * each game, uploads the list and stores the latest synced time in user prefs. Only after a
 * successful upload does it compute the next range from the configured sync hours and enqueue
 * itself again.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syrinia.core.constant.PlayHistoryConst
import com.syrinia.core.di.UserPrefs
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.AppHistoryToPlayHistoryMapper
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.play_history.PlayHistoryRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.model.history.TimeRange
import com.syrinia.gamelauncher.utils.SyncStateLogger
import com.syrinia.gamelauncher.utils.TimeUtils
import com.syrinia.gamelauncher.utils.calculateNextSyncRange
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@HiltWorker
class SyncPlayHistoryWorker @AssistedInject constructor(
  @Assisted private val context: Context,
  @Assisted val params: WorkerParameters,
  @UserPrefs private val userPrefs: SharedPreferences,
  private val appConfig: AppConfig,
  private val playHistoryRepo: PlayHistoryRepo,
  private val userSession: UserSession,
  private val mapper: AppHistoryToPlayHistoryMapper,
  private val workManager: WorkManager,
  private val appsHistoryDataManager: AppsHistoryDataManager,
  private val syncStateLogger: SyncStateLogger,
  private val gameRepo: GameRepo
) : CoroutineWorker(context, params) {

  companion object {
    const val TAG = "PLAY_HISTORY_SYNC"

    fun schedule(
      workManager: WorkManager,
      syncRange: TimeRange,
      syncStateLogger: SyncStateLogger,
      policy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP
    ) {
      val now = Calendar.getInstance(PlayHistoryConst.SYNC_TIME_ZONE).time
      // The delay runs until the range end. For example, an end of 20:00 and a current time of
      // 18:30 give 5,400,000 ms.
      val timeDiff = syncRange.end.time - now.time
      Timber.d("${TAG} schedule at ${syncRange.end}, timeDiff = $timeDiff")

      // Only the start is passed on. The end is taken as the time `doWork` actually runs, so a run
      // delayed by missing network covers the longer span.
      val inputData = Data.Builder()
        .put("LAST_TIME", syncRange.start.time)
        .build()

      val startTimeWorkRequest = OneTimeWorkRequestBuilder<SyncPlayHistoryWorker>()
        .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
        .setConstraints(
          Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        )
        .setInputData(inputData)
        .build()

      // Every call uses the same unique name, so the policy decides what happens to a pending
      // request. The default `KEEP` leaves it in place, while the worker's own rescheduling passes
      // `APPEND_OR_REPLACE`.
      workManager.enqueueUniqueWork(
        TAG,
        policy,
        startTimeWorkRequest
      )

      syncStateLogger.onSyncWorkerEnqueued(syncRange.end, timeDiff)
    }
  }

  override suspend fun doWork(): Result {
    return coroutineScope {
      // 0.Check user
      val userAuth = userSession.getCurrentUser()
      val uid = userAuth?.uid
      // A failure here skips the rescheduling below, so no next run is enqueued by this worker.
      if (uid == null) {
        Timber.e("Uid not exists.")
        return@coroutineScope Result.failure()
      }

      // 1.Get last sync time
      val syncTime = params.inputData.getLong("LAST_TIME", 0L)
      // The current instant in epoch millis, the upper bound of the range.
      val now = ZonedDateTime.now().toInstant().toEpochMilli()
      // A missing `LAST_TIME` reads as 0 and fails here, as does a start that is not before now.
      if (syncTime <= 0 || now <= syncTime) {
        Timber.e(Throwable("Failed to get start time and end time"))
        return@coroutineScope Result.failure()
      }
      syncStateLogger.onSyncing(Date(now))

      // 2.Get data
      // 2.1 Convert to PlayHistory
      val playHistoryList = TimeUtils.splitTimeRangeByDay(syncTime, now).map {
        appsHistoryDataManager.getLauncherGameHistory(it).filter { h -> h.duration > 0L }
          .map { h ->
            mapper.map(h, uid)
          }
      }.flatten()

      Timber.i("Upload apps history(${Date(syncTime)} ~ ${Date(now)}): $playHistoryList")

      // 2.2 Send data to server
      kotlin.runCatching {
        // An empty list still ends in `onSuccess`, so the stored sync time becomes now and the
        // next run is scheduled.
        if (playHistoryList.isEmpty()) {
          syncStateLogger.onSyncedWithNoData(Date(now))
          return@runCatching
        }

        // This runs once per history entry, so a game played several times in the range is
        // refreshed several times.
        playHistoryList.forEach {
          retry(3) {
            // Update remote game info for each played game
            gameRepo.updateRemoteGameInfo(it.gameId)
          }
        }

        retry(3) {
          // Add playHistoryList to play history
          playHistoryRepo.addPlayHistoryList(playHistoryList)
        }
      }.onSuccess {
        // For example, entries ending at 10:15 and 11:40 store 11:40. With no entries, now is
        // stored instead.
        val lastSuccessSyncTime = playHistoryList.maxOfOrNull { it.periodEnd } ?: now
        with(PreferenceHelper) { userPrefs.set("play_history.sync.last", lastSuccessSyncTime) }
        Timber.i("set sync time to $lastSuccessSyncTime")
        syncStateLogger.onSyncedSuccess(Date(lastSuccessSyncTime))

        // Schedule the next sync from the configured sync hours
        val syncHours = appConfig.playHistorySyncHours
        // With no configured hours, nothing is enqueued here and the job still reports success.
        if (syncHours.isEmpty()) {
          Timber.e("syncHours from appConfig is empty")
        } else {
          val nextSyncRange = calculateNextSyncRange(
            syncHours,
            lastSuccessSyncTime
          )
          Timber.d("Next sync range: ${nextSyncRange.start} ~ ${nextSyncRange.end}")
          syncStateLogger.onSchedulingSyncWorker(nextSyncRange.end)
          schedule(workManager, nextSyncRange, syncStateLogger, ExistingWorkPolicy.APPEND_OR_REPLACE)
        }
        return@coroutineScope Result.success()
      }.onFailure {
        // Any exception thrown by the game refresh or the upload after its retries lands here. In
        // that case the prefs are not written and nothing is rescheduled.
        Timber.e(it, "failed to upload play history")
        syncStateLogger.onSyncedFailure(Date(now))
        return@coroutineScope Result.failure()
      }
      Result.success()
    }
  }
}

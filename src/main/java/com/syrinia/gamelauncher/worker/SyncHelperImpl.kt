/*
 * Moves launcher play history to the remote play-history repository and schedules the background
 * worker that does it periodically. All three methods share one watermark: the epoch-millis value
 * under "play_history.sync.last" in the user preferences. hasUnSynchronizedPlayHistory and syncNow
 * read the window from that watermark to now, or from today's midnight in the sync zone when it is
 * 0. They drop records of non-positive duration and map the rest with the current user's uid. Only
 * syncNow advances the watermark, so schedulePlayHistorySync computes the next range from the
 * value syncNow last stored.
 */
package com.syrinia.gamelauncher.worker

import android.content.SharedPreferences
import androidx.work.WorkManager
import com.syrinia.core.constant.PlayHistoryConst
import com.syrinia.core.di.UserPrefs
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.AppHistoryToPlayHistoryMapper
import com.syrinia.core_repo.SyncHelper
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.play_history.PlayHistoryRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.utils.calculateNextSyncRange
import com.syrinia.gamelauncher.utils.SyncStateLogger
import com.syrinia.gamelauncher.utils.extension.isWorkScheduled
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

class SyncHelperImpl @Inject constructor(
    private val workManager: WorkManager,
    private val appConfig: AppConfig,
    @UserPrefs
    private val userPrefs: SharedPreferences,
    private val syncStateLogger: SyncStateLogger,
    private val userSession: UserSession,
    private val appsHistoryDataManager: AppsHistoryDataManager,
    private val playHistoryRepo: PlayHistoryRepo,
    private val gameRepo: GameRepo,
    private val mapper: AppHistoryToPlayHistoryMapper
) : SyncHelper {


    /**
     * Checks the pending window for one game without uploading anything or moving the watermark.
     */
    override suspend fun hasUnSynchronizedPlayHistory(gameId: String): Boolean {
        var lastSyncedEndTimeInMillis = userPrefs.getLong("play_history.sync.last", 0)
        if (lastSyncedEndTimeInMillis == 0L) {
            lastSyncedEndTimeInMillis =
                ZonedDateTime.now(ZoneId.of(PlayHistoryConst.SYNC_ZONE)).with(LocalTime.MIDNIGHT)
                    .toInstant().toEpochMilli()
        }

        val now = ZonedDateTime.now(ZoneId.of(PlayHistoryConst.SYNC_ZONE))
        val until = now.toInstant().toEpochMilli()

        // error throws IllegalStateException, so a signed-out session fails before any history is
        // read.
        val uid = userSession.getCurrentUser()?.uid ?: error("Uid not exists.")

        val playHistoryList = appsHistoryDataManager.getLauncherGameHistory(
            longArrayOf(lastSyncedEndTimeInMillis, until)
        ).filterNot { it.duration <= 0 }.map {
            mapper.map(it, uid)
        }

        return playHistoryList.any { it.gameId == gameId }
    }


    override suspend fun schedulePlayHistorySync() {
        // Skips scheduling while work under this name is already scheduled, so repeated calls do
        // not stack workers.
        if (workManager.isWorkScheduled("PLAY_HISTORY_SYNC")) return
        val playHistorySyncHours = appConfig.playHistorySyncHours
        if (playHistorySyncHours.isEmpty()) {
            Timber.e("Sync hour is empty!")
            return
        }

        // Unlike the other methods, a 0 here is not replaced by midnight; calculateNextSyncRange
        // receives it as is.
        val lastSyncedEndTimeInMillis =
            userPrefs.getLong("play_history.sync.last", 0)

        val nextSyncRange = calculateNextSyncRange(playHistorySyncHours, lastSyncedEndTimeInMillis)
        syncStateLogger.onSchedulingSyncWorker(nextSyncRange.end)
        SyncPlayHistoryWorker.schedule(workManager, nextSyncRange, syncStateLogger)

    }


    /**
     * Uploads everything in the window and returns the number of records sent, which is 0 when the
     * window is empty.
     */
    override suspend fun syncNow(): Int {
        var lastSyncedEndTimeInMillis = userPrefs.getLong("play_history.sync.last", 0)
        if (lastSyncedEndTimeInMillis == 0L) {
            lastSyncedEndTimeInMillis =
                ZonedDateTime.now(ZoneId.of(PlayHistoryConst.SYNC_ZONE)).with(LocalTime.MIDNIGHT)
                    .toInstant().toEpochMilli()
        }
        Timber.d("lastSyncedEndTimeInMillis $lastSyncedEndTimeInMillis")

        val now = ZonedDateTime.now(ZoneId.of(PlayHistoryConst.SYNC_ZONE))
        val until = now.toInstant().toEpochMilli()

        val uid = userSession.getCurrentUser()?.uid ?: error("Uid not exists.")

        val uploadingList = appsHistoryDataManager.getLauncherGameHistory(
            longArrayOf(lastSyncedEndTimeInMillis, until)
        ).filterNot { it.duration <= 0 }.map {
            mapper.map(it, uid)
        }

        Timber.i("syncNow: uploading $uploadingList from $lastSyncedEndTimeInMillis -> $until")
        if (uploadingList.isEmpty()) {
            Timber.i("no history record")
        } else {
            // 更新上传前更新游戏信息
            uploadingList.forEach {
                // Called once per record, so a game with several records in the window is updated
                // several times.
                gameRepo.updateRemoteGameInfo(it.gameId)
            }
            // A failure after the retries is logged and rethrown before the watermark is written,
            // so the next call reads the same window again.
            try {
                retry(3) {
                    playHistoryRepo.addPlayHistoryList(uploadingList)
                }
            } catch (e: Throwable) {
                Timber.e("failed to sync now")
                throw e
            }
        }
        // Advances to the latest uploaded periodEnd rather than to now. For example, records
        // ending at 10:00 with now at 10:05 store 10:00, and the next window starts there. With no
        // records, the watermark moves to now.
        val newSyncTime = uploadingList.maxOfOrNull { it.periodEnd } ?: until
        userPrefs.set("play_history.sync.last", newSyncTime)
        Timber.i("set sync time to $newSyncTime")
        return uploadingList.size
    }

}

/*
 * Builds per-app play history for a time range and can narrow it to the launcher's game apps. One
 * path turns a TimestampSort and time zone into a LongArray range through TimeUtils. The other
 * path takes a LongArray range from the caller. Both run PlayHistoryBuilder on the IO dispatcher.
 * The launcher variants keep only entries whose pkgName matches one from
 * appStore.getLauncherGameApps().
 */
package com.syrinia.gamelauncher.ui.history

import android.content.Context

import app.history.lambdas.PlayHistoryBuilder
import com.syrinia.core_repo.AppHistory
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.gamelauncher.utils.TimeUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.TimeZone

class AppsHistoryDataManagerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val appStore: AppStore,
    val playRecordDao: PlayRecordDao,
    val gameRepo: GameRepo
) : AppsHistoryDataManager {
    override suspend fun getLauncherGameHistory(
        timestampSort: TimestampSort,
        timeZone: TimeZone
    ): List<AppHistory> {
        // The package list is read before the history is built; an empty list filters every entry
        // out.
        val packageNameList = appStore.getLauncherGameApps().map { it.pkgName }
        val appsHistory = getAppsHistory(timestampSort, timeZone)
        return appsHistory.filter { it.pkgName in packageNameList }
    }

    override suspend fun getAppsHistory(
        timestampSort: TimestampSort,
        timeZone: TimeZone
    ): List<AppHistory> {
        // The sort is rebuilt from its raw value before TimeUtils converts it into a range for the
        // given time zone.
        val timeRange = TimeUtils.getTimeRange(TimestampSort.getTimestampSort(timestampSort.sort), timeZone)
        val appsHistory = withContext(Dispatchers.IO) {
            // The builder is given this manager itself, with gamesOnlyInitial fixed to true.
            val builder = PlayHistoryBuilder(
                this@AppsHistoryDataManagerImpl,
                ids = timeRange,
                gamesOnlyInitial = true
            )
            return@withContext builder.build()
        }
        return appsHistory
    }


    /**
     * The caller's range goes straight to the builder, skipping TimeUtils, rather than going
     * through getAppsHistory.
     */
    override suspend fun getLauncherGameHistory(timeRange: LongArray): List<AppHistory> {
        val packageNameList = appStore.getLauncherGameApps().map { it.pkgName }
        val appsHistory = withContext(Dispatchers.IO) {
            val builder = PlayHistoryBuilder(
                this@AppsHistoryDataManagerImpl,
                ids = timeRange,
                gamesOnlyInitial = true
            )
            return@withContext builder.build()
        }

        return appsHistory.filter { it.pkgName in packageNameList }
    }
}

/*
 * Gathers the leaderboard inputs (the formatted next-sync and settled dates, the settling and
 * opened-this-week flags, and today's launcher game history in the sync time zone) and applies
 * them to the view model state in one setState call.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import app.leaderboard.lambdas.LeaderboardInputCopier
import com.syrinia.core.constant.PlayHistoryConst
import com.syrinia.core_repo.history.TimestampSort

internal suspend fun loadLeaderboardState(model: LeaderboardViewModel) {
    val nextSyncDate = model.appConfig.nextSyncDate.format(model.dateTimeFormatter)
    val isLeaderboardSettling = model.appConfig.isLeaderboardSettling
    val isLeaderboardOpenedThisWeek = model.appConfig.isLeaderboardOpenedThisWeek
    val settledDate = model.appConfig.settledDate.format(model.dateTimeFormatter)
    val launcherGameHistory = model.appsHistoryDateManager.getLauncherGameHistory(TimestampSort.TODAY, PlayHistoryConst.SYNC_TIME_ZONE)
    // The arguments are positional, so their order must match the copier's constructor parameters.
    model.setState(
            LeaderboardInputCopier(
                    nextSyncDate,
                    launcherGameHistory,
                    settledDate,
                    isLeaderboardSettling,
                    isLeaderboardOpenedThisWeek
            )
    )
}

/*
 * Builds one weekly time-board result for a game, for this week or the previous week. It reads the
 * won-over percentage and the top ranks, fetches the nearby ranks when needed, works out the
 * user's rank number, formats the sync and settle dates, and checks for unsynchronized local play
 * history. The repo calls run one after another inside invoke, and their results are packed into
 * Board.TimeBoardResult. When the previous week's board is settling, both rank fetches are
 * skipped.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.gamelauncher.ui.leaderboard.Board
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

internal class TimeBoardLoader(
    private val isThisWeek: Boolean,
    private val repo: LeaderboardRepoImpl,
    private val boardGameId: String,
    private val userId: String?,
    private val topRankCount: Int,
) : suspend (CoroutineScope) -> Board.TimeBoardResult {

    override suspend operator fun invoke(scope: CoroutineScope): Board.TimeBoardResult {
        // Only the previous week's board can be settling, so the config flag is ignored for this
        // week.
        val isLeaderboardSettling = !isThisWeek && repo.appConfig.isLeaderboardSettling
        // compute won over percentage
        val wonOver = repo.getWeeklyWonOverPercentage(isThisWeek, boardGameId, userId)
        // fetch top ranks
        val topRanks = if (isLeaderboardSettling) persistentListOf()
        else repo.getWeeklyTopRanks(isThisWeek, boardGameId, topRankCount)
            .toPersistentList()
        // This is -1 when no top-rank entry matches userId, which always happens for the empty
        // list used while settling.
        val userIndex = topRanks.indexOfFirst { it.userId == userId }
        // Nearby ranks are fetched only when the user is missing from the top list. Null therefore
        // means either settling or the user is already ranked in topRanks.
        val nearbyRanks = if (isLeaderboardSettling || userIndex != -1) null
        else repo.getWeeklyNearbyRanks(isThisWeek, boardGameId).toPersistentList()
        var userRankNumber = -1L
        if (!isLeaderboardSettling) {
            // If the user is at index 4 of topRanks, the rank is 5. Otherwise the last nearby
            // entry's rankNumber is used, and an empty nearby list keeps -1. While settling, the
            // rank stays -1.
            userRankNumber = if (nearbyRanks == null) userIndex + 1L
            else nearbyRanks.lastOrNull()?.rankNumber ?: userRankNumber
        }
        val nextSyncDate = repo.appConfig.nextSyncDate.format(repo.dateTimeFormatter)
        val settledDate = repo.appConfig.settledDate.format(repo.dateTimeFormatter)
        // a failed or timed-out check counts as no unsynchronized history; other cancellations propagate
        val hasUnSynchronizedPlayHistory = try {
            Result.success(repo.syncHelper.hasUnSynchronizedPlayHistory(boardGameId))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrDefault(false)
        val isLeaderboardOpenedThisWeek = repo.appConfig.isLeaderboardOpenedThisWeek
        return Board.TimeBoardResult(
            gameId = boardGameId,
            topRanks = topRanks,
            userNearbyRanks = nearbyRanks,
            userRankNumber = userRankNumber,
            wonOverPercentage = wonOver,
            isThisWeek = isThisWeek,
            isSettling = isLeaderboardSettling,
            isThisWeekOpened = isLeaderboardOpenedThisWeek,
            hasLocalRecord = hasUnSynchronizedPlayHistory,
            willSettleAt = settledDate,
            willUpdateAt = nextSyncDate,
        )
    }

}

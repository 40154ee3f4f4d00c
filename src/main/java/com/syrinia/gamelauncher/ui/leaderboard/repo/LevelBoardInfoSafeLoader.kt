/*
 * Fetches a level's board info like LevelBoardInfoLoader but returns null instead of throwing when
 * the request fails.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.core_repo.api.response.LevelBoardInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Catch order matters: TimeoutCancellationException is a CancellationException subtype, so it must
 * be caught first to yield null rather than be rethrown by the next clause.
 */
class LevelBoardInfoSafeLoader(private val impl: LeaderboardRepoImpl, private val levelId: String) {
    // Yields null on any failure, timeouts included; other cancellations are rethrown.
    suspend operator fun invoke(): LevelBoardInfo? =
        try { impl.gameApi.fetchLevelBoardInfo(levelId) }
        catch (ignored: TimeoutCancellationException) { null }
        catch (ce: CancellationException) { throw ce }
        catch (e: Throwable) { null }
}

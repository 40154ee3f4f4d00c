/*
 * Turns each top-rank entry into a Rank concurrently, starting one async child per entry in the
 * caller's scope and awaiting all of them in input order.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.core_repo.api.response.ScoreRankData
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class TopRanksLoader(
    private val topRanks: List<ScoreRankData>,
    private val repo: LeaderboardRepoImpl,
) : suspend CoroutineScope.() -> List<Rank> {
    override suspend operator fun invoke(scope: CoroutineScope): List<Rank> {
        return topRanks.map {
            // Each child runs a RankWithProfileMapper built from its entry. awaitAll rethrows the
            // first failure, and the children belong to the passed scope's job.
            scope.async(block = com.syrinia.gamelauncher.ui.leaderboard.repo.RankWithProfileMapper(it))
        }.awaitAll()
    }
}

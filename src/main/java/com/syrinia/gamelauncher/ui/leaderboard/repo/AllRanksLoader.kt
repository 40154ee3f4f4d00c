/*
 * Turns a list of score rows into leaderboard ranks by fetching each row's player profile
 * concurrently in the caller's scope.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.core_repo.api.response.ScoreRankData
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AllRanksLoader(
    private val scores: List<ScoreRankData>,
    private val impl: LeaderboardRepoImpl
) {
    /**
     * Every row starts its own async job before any is awaited. awaitAll keeps the input order,
     * throws if any job fails, and returns an empty list for no scores.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<Rank> =
        scores.map {
            RankWithProfileFetcher(impl, it)
                .let { invoker -> coroutineScope.async { invoker.invoke() } }
        }.awaitAll()
}

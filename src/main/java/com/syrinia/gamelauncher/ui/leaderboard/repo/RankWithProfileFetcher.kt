/*
 * Builds one leaderboard rank by reading the player's profile from the user store by id and
 * merging its display fields with the row's rank and score.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.api.response.ScoreRankData
import com.syrinia.gamelauncher.ui.leaderboard.Rank

class RankWithProfileFetcher(private val impl: LeaderboardRepoImpl, private val data: ScoreRankData) {
    /**
     * Store's get suspends until a profile is available and throws if loading fails, so one failed
     * profile makes the whole AllRanksLoader call fail.
     */
    suspend operator fun invoke(): Rank = impl.userStore.get(data.userId)
        .let { userProfile ->
            Rank(data.rankNumber, data.score, data.userId,
                userProfile.displayName, userProfile.photoUrl, userProfile.isSubscribed, userProfile.isOfficial)
        }
}

/*
 * Does the same work as RankWithProfileFetcher: it loads the player's profile from the user store
 * and builds a rank from row and profile fields.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.api.response.ScoreRankData
import com.syrinia.gamelauncher.ui.leaderboard.Rank

class RankWithProfileMapper(private val impl: LeaderboardRepoImpl, private val data: ScoreRankData) {
    /**
     * Arguments are positional, so they must match the Rank constructor's order: rank number,
     * score and user id, then display name, photo, subscription and official flags.
     */
    suspend operator fun invoke(): Rank = impl.userStore.get(data.userId)
        .let { userProfile ->
            Rank(data.rankNumber, data.score, data.userId,
                userProfile.displayName, userProfile.photoUrl, userProfile.isSubscribed, userProfile.isOfficial
            )
        }
}

/*
 * Turns rank entries into display ranks by fetching each user's profile from the repository's user
 * store and merging its name, photo and flags with the rank number and score. build starts one
 * async lookup per entry in the caller's scope, so lookups run concurrently, and awaitAll returns
 * the results in the same order as ranks; an empty list gives an empty result.
 */
package app.leaderboard.coroutines

import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.api.response.RankData
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RankListBuilder(
    @JvmField val ranks: List<RankData>,
    @JvmField val repo: LeaderboardRepoImpl
) {
    // Loads every ranked user's profile in parallel and combines it with the rank data
    suspend fun build(scope: CoroutineScope): List<Rank> {
        return ranks.map {
            // Each async runs in the given scope, so if any lookup fails, awaitAll throws that
            // failure instead of returning a partial list.
            scope
                .async {
                    // The store4 get extension suspends until the store yields data for this id.
                    val profile: UserProfile = repo.userStore.get(it.userId)
                    Rank(
                        rankNumber = it.rankNumber,
                        score = it.score,
                        userId = it.userId,
                        userName = profile.displayName,
                        avatar = profile.photoUrl,
                        isUserSubscribed = profile.isSubscribed,
                        isUserOfficial = profile.isOfficial
                    )
                }
        }.awaitAll()
    }
}

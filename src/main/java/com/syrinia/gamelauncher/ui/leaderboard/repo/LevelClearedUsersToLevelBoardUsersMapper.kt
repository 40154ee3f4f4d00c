/*
 * Turns level-cleared entries into LevelBoardUser rows by looking up each user's profile in the
 * Store concurrently, one child coroutine per entry, and returns the rows in the same order as the
 * input list.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.api.response.LevelClearedUser
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class LevelClearedUsersToLevelBoardUsersMapper @Inject constructor(
    private val userStore: Store<String, UserProfile>,
) {

    /**
     * coroutineScope returns only after every lookup finishes, and a failing profile lookup
     * cancels its siblings and is rethrown from map. An empty input gives an empty list, and a
     * repeated userId makes its own get call.
     */
    suspend fun map(levelClearedUsers: List<LevelClearedUser>) = coroutineScope {
        levelClearedUsers.map {
            async {
                val profileInfo: UserProfile = userStore.get(it.userId)
                LevelBoardUser(
                    userId = it.userId,
                    userName = profileInfo.displayName,
                    avatar = profileInfo.photoUrl,
                    completeDate = it.clearedAt,
                    isUserSubscribed = profileInfo.isSubscribed,
                    isUserOfficial = profileInfo.isOfficial,
                )
            }
        }.awaitAll()
    }

}

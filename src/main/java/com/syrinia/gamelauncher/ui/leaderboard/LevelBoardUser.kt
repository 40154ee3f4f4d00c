/*
 * Holds one user's entry on a level board: identity, optional avatar, completion time and
 * subscription and official flags.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.Immutable
import org.threeten.bp.ZonedDateTime
import kotlin.random.Random

@Immutable
data class LevelBoardUser(
    val userId: String,
    val userName: String,
    val avatar: String?,
    val completeDate: ZonedDateTime,
    val isUserSubscribed: Boolean,
    val isUserOfficial: Boolean,
) {
    companion object {
        /**
         * Builds a user named "User <userId>" with no avatar and both flags false; completeDate is
         * now minus 0 to 2 days, since Random.nextLong(3) excludes 3.
         */
        fun fake(userId: String) = LevelBoardUser(
            userId = userId,
            userName = "User $userId",
            avatar = null,
            completeDate = ZonedDateTime.now().minusDays(Random.nextLong(3)),
            isUserSubscribed = false,
            isUserOfficial = false
        )
    }
}

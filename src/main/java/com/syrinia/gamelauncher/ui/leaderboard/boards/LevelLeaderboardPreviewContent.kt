/*
 * Renders LevelLeaderboard with sample data: an empty leaderboard list, fake users in others, a
 * fixed user score and the current moment as start date.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.ZonedDateTime

@Composable
fun LevelLeaderboardPreviewContent() {
    val countries = persistentListOf<LevelBoardUser>()
    // The range 6..10 is inclusive, so this builds five fake users with ids "6" through "10".
    val otherUsers = (6..10).map { LevelBoardUser.fake(it.toString()) }.toImmutableList()
    // The false flag and four empty lambdas fill the remaining positional parameters, so none of
    // the callbacks does anything here.
    LevelLeaderboard(
        Modifier,
        Board.LevelBoardResult(
            competitionId = "1",
            leaderboard = countries,
            others = otherUsers,
            userScore = 10990,
            startDate = ZonedDateTime.now(),
            userProfile = UserProfile.fake(),
        ),
        false,
        {},
        {},
        {},
        {},
    )
}

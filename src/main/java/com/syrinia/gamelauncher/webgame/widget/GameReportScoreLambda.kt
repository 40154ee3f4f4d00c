/*
 * Renders the game report dialog with fixed sample data: a fake user, a score-type leaderboard and
 * score game status, a single round and no-op callbacks. It is the score counterpart of the level
 * version.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

object GameReportScoreLambda {
    @Composable
    operator fun invoke() {
        GameReportDialog(
            gameId = "gameId",
            user = UserProfile.fake(),
            miniLeaderboard = MiniLeaderboard.fakeScoreBoard(),
            gameStatus = WebGamePlayingStatus.fakeScoreGameStatus(),
            loadingLeaderboard = false,
            singleRound = true,
            fetchData = {},
            resetNegativeBalance = {},
            closeGame = {},
            navigationToProfile = {},
            directClaim = { _, _, _ -> }
        )
    }
}

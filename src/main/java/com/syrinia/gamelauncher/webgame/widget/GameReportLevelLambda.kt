/*
 * Renders the game report dialog with fixed sample data: a fake user, a level-type leaderboard and
 * level game status, a single round and no-op callbacks. Nothing here fetches or changes live
 * data.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

object GameReportLevelLambda {
    @Composable
    operator fun invoke() {
        GameReportDialog(
            gameId = "gameId",
            user = UserProfile.fake(),
            miniLeaderboard = MiniLeaderboard.fakeLevelBoard(),
            gameStatus = WebGamePlayingStatus.fakeLevelGameStatus(),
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

/*
 * Wraps one ScoreLeaderboard call: the board result, the logged-in user state, the expanded flag
 * and two callbacks are captured at construction and forwarded unchanged on each invocation.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.boards.ScoreLeaderboard

class ScoreLeaderboardContent(
    val modifier: Modifier,
    val board: Board.ScoreBoardResult,
    val loggedInUser: UserState,
    val isExpanded: Boolean,
    val onBoardExpand: () -> Unit,
    val onUserClick: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All fields are val, so showing changed values needs a new instance.
        ScoreLeaderboard(
            modifier,
            board,
            loggedInUser,
            isExpanded,
            onBoardExpand,
            onUserClick
        )
    }
}

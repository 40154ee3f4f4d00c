/*
 * Captures a level board result, its expanded flag and the user and section callbacks, and renders
 * LevelLeaderboard with them when invoked as a @Composable () -> Unit.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.boards.LevelLeaderboard

class LevelLeaderboardContent(
    val modifier: Modifier,
    val board: Board.LevelBoardResult,
    val isExpanded: Boolean,
    val onUserClick: (String) -> Unit,
    val onMoreFriendsClick: () -> Unit,
    val onOtherGamersClick: () -> Unit,
    val onBoardExpand: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Three callbacks share the () -> Unit type, so a swap would compile; their positions must
        // match LevelLeaderboard's parameters.
        LevelLeaderboard(
            modifier,
            board,
            isExpanded,
            onUserClick,
            onMoreFriendsClick,
            onOtherGamersClick,
            onBoardExpand
        )
    }
}

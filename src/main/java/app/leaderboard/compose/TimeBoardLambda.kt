/*
 * Captures a whole TimeLeaderboard call: the board result, an optional user state, the expanded
 * flag and three callbacks for expanding, picking a user and changing week. Compose calls invoke
 * on restart, which replays the call with the same objects and a forced change mask.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.boards.TimeLeaderboard

/**
 * Restart lambda that recomposes [TimeLeaderboard] with the captured arguments.
 */
class TimeBoardLambda(
    val modifier: Modifier?,
    val board: Board.TimeBoardResult,
    val userState: UserState?,
    val expanded: Boolean,
    val onBoardExpand: () -> kotlin.Unit,
    val onUserClick: (String) -> kotlin.Unit,
    val onWeekChange: (Int) -> kotlin.Unit,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The three callbacks are passed in the same order they were captured, so onWeekChange still
    // receives the callee's Int argument directly.
    TimeLeaderboard(modifier ,
    board ,
    userState ,
    expanded ,
    onBoardExpand ,
    onUserClick ,
    onWeekChange ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

/*
 * Captures a TopRankInfo call, including a rank that may be null, and replays it with the Composer
 * that Compose passes to invoke on restart.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.TopRankInfo

/**
 * Restart lambda that recomposes [TopRankInfo] with the captured arguments.
 */
class RankCellLambda(
    val `$changed`: Int,
    val `$default`: Int,
    val rank: Rank?,
    val onUserClick: (String) -> kotlin.Unit,
    val selected: Boolean
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // selected moves ahead of onUserClick here compared with the field order; rank is passed on
    // still nullable.
    TopRankInfo(rank ,
    selected ,
    onUserClick ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

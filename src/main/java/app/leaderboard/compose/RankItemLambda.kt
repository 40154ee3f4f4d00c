/*
 * Captures a RankItem call with a non-null Rank and replays it through invoke when Compose
 * restarts that scope.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.RankItem

/**
 * Restart lambda that recomposes [RankItem] with the captured arguments.
 */
class RankItemLambda(
    val `$changed`: Int,
    val `$default`: Int,
    val rank: Rank,
    val onUserClick: (String) -> kotlin.Unit,
    val selected: Boolean
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Arguments follow RankItem's order, not the field order, and $changed has bit 0 forced before
    // being passed on.
    RankItem(rank ,
    selected ,
    onUserClick ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

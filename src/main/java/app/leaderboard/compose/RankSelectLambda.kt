/*
 * Holds the arguments of a FirstPlaceRankItem call and replays them through invoke when Compose
 * restarts the scope. The rank may be null, while the click callback is required.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.FirstPlaceRankItem

/**
 * Restart lambda that recomposes [FirstPlaceRankItem] with the captured arguments.
 */
class RankSelectLambda(
    val modifier: Modifier?,
    val rank: Rank?,
    val onUserClick: (String) -> kotlin.Unit,
    val selected: Boolean,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The selected field fills the Boolean slot after onUserClick. A null rank is handed on for
    // FirstPlaceRankItem to deal with.
    FirstPlaceRankItem(modifier ,
    rank ,
    onUserClick ,
    selected ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

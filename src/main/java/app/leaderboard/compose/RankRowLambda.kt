/*
 * Holds the arguments of a ThirdPlaceRankItem call and replays them on restart. The rank may be
 * null and is forwarded as is, beside a required click callback and a highlighted flag.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.ThirdPlaceRankItem

/**
 * Restart lambda that recomposes [ThirdPlaceRankItem] with the captured arguments.
 */
class RankRowLambda(
    val modifier: Modifier?,
    val rank: Rank?,
    val onUserClick: (String) -> kotlin.Unit,
    val highlighted: Boolean,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Field order matches the callee here. Only $changed is altered: its bit 0 is set before the
    // Composer and $default follow.
    ThirdPlaceRankItem(modifier ,
    rank ,
    onUserClick ,
    highlighted ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

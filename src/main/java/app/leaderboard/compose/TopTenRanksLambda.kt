/*
 * Captures a TopTenRanks call made with an immutable Rank list, a highlight colour, expand and
 * user callbacks and two flags. invoke replays it so a restart redraws the list from the same
 * captured data.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.TopTenRanks
import kotlinx.collections.immutable.ImmutableList

/**
 * Restart lambda that recomposes [TopTenRanks] with the captured arguments.
 */
class TopTenRanksLambda(
    val topRanks: ImmutableList<Rank>,
    val highlightColor: Color,
    val onExpandClick: () -> kotlin.Unit,
    val onUserClick: (String) -> kotlin.Unit,
    val modifier: Modifier?,
    val expanded: Boolean,
    val enabled: Boolean,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // topRanks is the same ImmutableList instance that was captured, not a copy. The flags follow
    // expanded then enabled, matching the callee.
    TopTenRanks(topRanks ,
    highlightColor ,
    onExpandClick ,
    onUserClick ,
    modifier ,
    expanded ,
    enabled ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

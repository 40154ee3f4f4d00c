/*
 * Holds the arguments of a RankRowContent call, including a highlight Color and an optional click
 * callback, and replays them with the Composer given to invoke.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.RankRowContent

/**
 * Restart lambda that recomposes [RankRowContent] with the captured arguments.
 */
class RankWithColorLambda(
    val modifier: Modifier?,
    val rank: Rank,
    val selected: Boolean,
    val highlightColor: Color,
    val onUserClick: ((String) -> kotlin.Unit)?,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // highlightColor passes through untouched, and onUserClick stays nullable, so RankRowContent
    // receives null when no callback was captured.
    RankRowContent(modifier ,
    rank ,
    selected ,
    highlightColor ,
    onUserClick ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

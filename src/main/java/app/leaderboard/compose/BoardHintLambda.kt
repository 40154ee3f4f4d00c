/*
 * Keeps the arguments of one BoardBottomHint call so Compose can run that call again with the same
 * values when its scope restarts. Compose calls invoke with a Composer, and invoke passes every
 * captured field to BoardBottomHint in the callee's order.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.boards.BoardBottomHint

/**
 * Restart lambda that recomposes [BoardBottomHint] with the captured arguments.
 */
class BoardHintLambda(
    val modifier: Modifier?,
    val userProfile: UserProfile,
    val highlighted: Boolean,
    val text: String,
    val footer: String?,
    val onHintClick: (() -> kotlin.Unit)?,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Sets bit 0 of $changed, which Compose reads as a forced rerun, and lets updateChangedFlags
    // normalise the per-argument bits. $default passes through unchanged, so arguments that used
    // defaults keep using them.
    BoardBottomHint(modifier ,
    userProfile ,
    highlighted ,
    text ,
    footer ,
    onHintClick ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

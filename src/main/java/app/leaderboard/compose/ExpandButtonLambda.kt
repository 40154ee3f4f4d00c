/*
 * Keeps the arguments of an AnimatedExpandButton call so Compose can replay it on restart. invoke
 * is the only entry point and forwards the captured values together with the Composer it receives.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.boards.AnimatedExpandButton

/**
 * Restart lambda that recomposes [AnimatedExpandButton] with the captured arguments.
 */
class ExpandButtonLambda(
    val `$changed`: Int,
    val `$default`: Int,
    val modifier: Modifier?,
    val onClick: () -> kotlin.Unit,
    val selected: Boolean,
    val enabled: Boolean
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The constructor order differs from the call order, because selected and onClick come first
    // here. Place any new argument by the callee's signature, not by the field order.
    AnimatedExpandButton(selected ,
    onClick ,
    modifier ,
    enabled ,
    p1 ,
    updateChangedFlags(`$changed` or 1) ,
    `$default` ,)
  }
}

/*
 * Holds the arguments of one AnimatedPanel call so the Composer can replay it later, and invoke
 * passes them on with the Composer it is given.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.chat.chatroom.AnimatedPanel

class ClickableComposable(
    changedFlags: Int,
    extraFlags: Int,
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
) : Function2<Composer, Int, Unit> {
    val modifier: Modifier = modifier
    val enabled: Boolean = enabled
    val onClick: () -> Unit = onClick
    val changedFlags: Int = changedFlags
    val extraFlags: Int = extraFlags
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. The stored changedFlags go through with bit 0 set, so 6
        // becomes 7 and 7 stays 7.
        AnimatedPanel(
            modifier,
            enabled,
            onClick,
            p1,
            updateChangedFlags(changedFlags or 1),
            extraFlags,
        )
    }
}

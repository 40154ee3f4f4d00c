/*
 * Keeps the arguments of one AnimatedPopupMenuContent call, including the transition state for
 * expansion. It repeats that call with each Composer it is given.
 */
package app.ui.lambdas4

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.ui.widget.AnimatedPopupMenuContent

class PopupMenuContent(
    private val expandedStates: MutableTransitionState<Boolean>,
    private val duration: Long,
    private val modifier: Modifier,
    private val content: Function3<Any, Any, Any, Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // No defaultFlags are passed here. Only changedFlags, with its lowest bit set, goes
        // through updateChangedFlags.
        AnimatedPopupMenuContent(
            expandedStates, duration, modifier, content, composer, updateChangedFlags(changedFlags or 1)
        )
    }
}

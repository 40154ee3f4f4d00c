/*
 * Zero-argument callback that shows a flag (kind 0 sets true) or clears it (any other kind sets
 * false) in a Boolean state.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState

class DialogStateSetter(val stateHolder: MutableState<Boolean>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> { stateHolder.value = true; return Unit }
            else -> { stateHolder.value = false; return Unit }
        }
    }
}

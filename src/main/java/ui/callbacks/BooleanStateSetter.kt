/*
 * Zero-argument callback that writes a fixed Boolean into a Compose state: true for kind 1, false
 * for kind 0 or any other kind.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState

class BooleanStateSetter(val stateHolder: MutableState<Boolean>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> { stateHolder.value = false; return Unit }
            1 -> { stateHolder.value = true; return Unit }
            else -> { stateHolder.value = false; return Unit }
        }
    }
}

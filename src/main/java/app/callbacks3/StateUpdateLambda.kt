/*
 * Writes a boolean state from a callback value. Case 0 stores the value itself, which must be a
 * Boolean; any other case stores whether the given FocusState has focus.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class StateUpdateLambda(
    private val stateHolder: MutableState<Boolean>,
    private val caseIndex: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> stateHolder.value = value as Boolean
            else -> {
                val state = value as FocusState
                stateHolder.value = state.hasFocus
            }
        }
    }
}

package ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Callbacks that write into a state, selected by [mode]:
 * - 0: FocusState, stores whether the comment action bar has focus
 * - other: String, stores the entered link
 */
class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * A value of the wrong type for the mode fails the cast with ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // FocusState
                val focusState = value as FocusState
                state.value = focusState.hasFocus
            }
            else -> {
                // String - entered link
                val link = value as String
                // Every non-zero mode stores the string as given; a null value throws, because the
                // cast is to a non-null String.
                state.value = link
            }
        }
    }
}

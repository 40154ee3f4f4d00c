package ui.callbacks

import androidx.compose.runtime.MutableState

/**
 * Resets a captured state: to false for kinds 0 and 1, otherwise to null.
 */
class DialogResetAction(
    val state: MutableState<Any?>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The state is typed Any?, so kinds 0 and 1 store false and other kinds store null.
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            else -> state.value = null
        }
    }
}

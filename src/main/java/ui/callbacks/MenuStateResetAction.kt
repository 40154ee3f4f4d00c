package ui.callbacks

import androidx.compose.runtime.MutableState

/**
 * Sets a captured state to null, true or false depending on [kind].
 */
class MenuStateResetAction(
    val state: MutableState<Any?>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 0 clears the state to null, kind 1 sets true, and any other kind sets false.
        when (kind) {
            0 -> state.value = null
            1 -> state.value = true
            2 -> state.value = false
            else -> state.value = false
        }
    }
}

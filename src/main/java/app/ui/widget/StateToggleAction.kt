package app.ui.widget

import androidx.compose.runtime.MutableState

/** Updates a boolean state: toggles it, clears it or sets it, depending on [kind]. */
class StateToggleAction(
    val state: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 toggles the value and kind 1 clears it. Every other kind sets it to true.
     */
    override fun invoke() = when (kind) {
        0 -> {
            state.value = !state.value
        }
        1 -> {
            state.value = false
        }
        else -> {
            state.value = true
        }
    }
}

package app.ui.actions4

import androidx.compose.runtime.MutableState

// No-arg action that writes a fixed value into the MutableState handed in.
class StateSetterAction(
    val state: MutableState<Any?>,
    val branch: Int
) : () -> Unit {
    override fun invoke() {
        // Branches 0–1 write false, 2–3 write true, and any other value writes null.
        when (branch) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = true
            3 -> state.value = true
            else -> state.value = null
        }
    }
}

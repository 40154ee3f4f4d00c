package app.ui.callbacks3

import androidx.compose.runtime.MutableState

// Snapshot-state setter callback: clears the state or sets it to true or false, by kind.
class StateSetter(
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 both clear. Kind 2 sets true, and any other kind sets false.
        when (kind) {
            0 -> state.value = null
            1 -> state.value = null
            2 -> state.value = true
            else -> state.value = false
        }
    }
}

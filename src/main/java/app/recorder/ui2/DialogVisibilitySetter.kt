/*
 * Each invoke sets the visibility state: kind 2 shows it, and every other kind, including 0 and 1,
 * hides it.
 */
package app.recorder.ui2

import androidx.compose.runtime.MutableState

class DialogVisibilitySetter(
    private val visibilityState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> visibilityState.value = false
            1 -> visibilityState.value = false
            2 -> visibilityState.value = true
            else -> visibilityState.value = false
        }
    }
}

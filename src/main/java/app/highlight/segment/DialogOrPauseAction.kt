package app.highlight.segment

import androidx.compose.runtime.MutableState

/**
 * mode is fixed at construction, and any nonzero mode sets the state to true.
 */
internal class DialogOrPauseAction(
    private val visibilityState: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // 0: hide the confirm-to-leave dialog, otherwise show the pause button
        when (mode) {
            0 -> visibilityState.value = false
            else -> visibilityState.value = true
        }
    }
}

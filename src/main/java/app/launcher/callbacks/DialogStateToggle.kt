package app.launcher.callbacks

import androidx.compose.runtime.MutableState

/**
 * Each branch writes a fixed value instead of flipping the current one, so repeated calls leave
 * the state unchanged.
 */
class DialogStateToggle(
    private val dialogVisible: MutableState<Boolean>,
    private val branch: Int,
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            // Hides the reel uploading dialog.
            0 -> dialogVisible.value = false
            // Shows the cut-supported-game dialog.
            else -> dialogVisible.value = true
        }
    }
}

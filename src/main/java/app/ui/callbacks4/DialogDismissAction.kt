/*
 * Invoked as a no-argument callback, this writes a fixed value into a shared dialog-visibility
 * state, and the constructor's kind chooses the value.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState

class DialogDismissAction(
    private val showCancelDialog: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Kind 1 writes null and kind 4 writes true; every other kind, unlisted ones included,
        // writes false.
        when (kind) {
            0 -> {
                showCancelDialog.value = false
            }
            1 -> {
                showCancelDialog.value = null
            }
            2 -> {
                showCancelDialog.value = false
            }
            3 -> {
                showCancelDialog.value = false
            }
            4 -> {
                showCancelDialog.value = true
            }
            else -> {
                showCancelDialog.value = false
            }
        }
    }
}

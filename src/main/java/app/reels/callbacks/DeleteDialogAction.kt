/*
 * Runs a delete callback and clears a dialog-visibility state, with the order of the two steps
 * chosen by kind.
 */
package app.reels.callbacks

import androidx.compose.runtime.MutableState

class DeleteDialogAction(
    private val onDelete: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 hides the dialog first; every other kind deletes first.
            0 -> {
                showDialog.value = false
                onDelete()
            }
            else -> {
                onDelete()
                showDialog.value = false
            }
        }
    }
}

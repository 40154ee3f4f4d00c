/*
 * No-argument action that sets the dialog flag by kind: kinds 0 and 2 hide the dialog, while 1 and
 * any other value show it.
 */
package app.reels.highlight

import androidx.compose.runtime.MutableState

class SetDialogVisibleAction(
    private val dialogVisible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> dialogVisible.value = false
            1 -> dialogVisible.value = true
            2 -> dialogVisible.value = false
            else -> dialogVisible.value = true
        }
    }
}

/*
 * Writes a fixed value into one shared MutableState flag on each call, with caseId choosing the
 * value; negative and out-of-range ids take the showing branch.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState

class ToggleDialogStateFunction0(
    private val dialogVisible: MutableState<Boolean>,
    private val caseId: Int,
    ) : Function0<Unit> {
    override fun invoke() {
        // Cases 0-3 hide a dialog; the last case shows one.
        when (caseId) {
            0 -> dialogVisible.value = false
            1 -> dialogVisible.value = false
            2 -> dialogVisible.value = false
            3 -> dialogVisible.value = false
            else -> dialogVisible.value = true
        }
    }
}

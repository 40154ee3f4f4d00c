package app.ui.lambdas2

import androidx.compose.runtime.MutableState

class ToggleDialogStateFunction0(
    private val state1: MutableState<Boolean>,
    private val caseId: Int,
    ) : Function0<Unit> {
    /**
     * Every caseId other than 0 to 3, negatives included, sets the state to true.
     */
    override fun invoke() {
        // Cases 0-3 hide a dialog; the last case shows one.
        when (caseId) {
            0 -> state1.value = false
            1 -> state1.value = false
            2 -> state1.value = false
            3 -> state1.value = false
            else -> state1.value = true
        }
    }
}

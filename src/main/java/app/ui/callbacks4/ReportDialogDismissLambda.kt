package app.ui.callbacks4

import androidx.compose.runtime.MutableState

// ReportDialogDismissLambda — sets a MutableState<Boolean> to false when invoked.
// Two instances with different targets:
//   0: hides the reel report dialog
//   else: hides the post report dialog
internal class ReportDialogDismissLambda(
    private val showReportDialog: MutableState<Boolean>,
    private val target: Int
) : () -> Unit {
    override fun invoke() {
        // Either target sets the flag to false, and calling it again leaves it false.
        when (target) {
            0 -> showReportDialog.value = false
            else -> showReportDialog.value = false
        }
    }
}

/*
 * Dismiss handlers that each clear one Compose state: three set a Boolean flag to false and one
 * resets a nullable string.
 */
package app.compose3

import androidx.compose.runtime.MutableState

class HideReelDuplicatedDialogAction(val showReelDuplicatedDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showReelDuplicatedDialog.value = false
    }
}

class CloseDialogAction2(val announcement: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        // This dialog is keyed by a nullable string rather than a flag, so dismissing writes null.
        announcement.value = null
    }
}

class HideReportDialogAction(val showReportDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showReportDialog.value = false
    }
}

class HideBreakRecordPreviewAction(val show: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        show.value = false
    }
}

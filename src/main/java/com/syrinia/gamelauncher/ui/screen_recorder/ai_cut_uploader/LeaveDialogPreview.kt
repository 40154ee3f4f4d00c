/*
 * Renders the AI cut leave-confirm dialog with fixed callback objects, so no live screen state is
 * needed.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.Composable
import app.callbacks6.LeaveConfirmAction
import app.ui.widget.DialogDismissAction

@Composable
internal fun LeaveDialogPreview() {
    AICutLeaveConfirmDialog(
        onLeaveConfirm = LeaveConfirmAction(7),
        onCancel = DialogDismissAction(8)
    )
}

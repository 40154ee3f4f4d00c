/*
 * Preview content that shows the leave dialog with its default strings and no-op callbacks.
 */
package com.syrinia.gamelauncher.ui.highlight.edit

import androidx.compose.runtime.Composable

internal object LeaveDialogPreviewLambda {
    val content: @Composable () -> Unit = {
        HighlightEditLeaveDialog(
            onLeave = {},
            onCancel = {}
        )
    }
}

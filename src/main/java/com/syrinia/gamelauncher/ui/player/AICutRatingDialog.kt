/*
 * Shows the AI-cut rating content inside a rounded dark dialog and logs one highlight-feedback
 * view when the dialog enters composition. Cancel is wired to the dismiss callback, so cancelling
 * and dismissing reach the caller the same way.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun AICutRatingDialog(onSubmit: (Int, Int) -> Unit, onDismissRequest: () -> Unit) {
    // The constant key runs the logging once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        Analytics.logViewHighlightFeedback()
    }

    // Turning off the platform default width lets the content decide the dialog's width.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = deepBlack
        ) {
            AiCutRatingDialogContent(onSubmit = onSubmit, onCancel = onDismissRequest)
        }
    }
}

@Preview
@Composable
fun AICutRatingDialogPreview() {
    AICutRatingDialog(onSubmit = { _, _ -> }, onDismissRequest = {})
}

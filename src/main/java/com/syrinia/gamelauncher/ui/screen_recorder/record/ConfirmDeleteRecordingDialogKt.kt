/*
 * Asks the user to confirm deleting a recording and logs an analytics view event when the dialog
 * appears. Outside taps, back and cancel all call onDismiss; only confirm calls onConfirm.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun ConfirmDeleteRecordingDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Keyed on Unit, so the event is logged once each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        Analytics.logViewConfirmDeleteRecordingDialog()
    }
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // usePlatformDefaultWidth = false lets the dialog take its width from its content instead of
    // the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = deepBlack
        ) {
            ConfirmDeleteRecordingDialogContent(
                screenHeight = screenHeight.value,
                onConfirm = onConfirm,
                onCancel = onDismiss
            )
        }
    }

}

@Preview
@Composable
fun PreviewConfirmDeleteRecordingDialog() {
    ConfirmDeleteRecordingDialog(
        onDismiss = { },
        onConfirm = { }
    )
}

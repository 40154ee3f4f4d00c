/*
 * Asks the user to confirm a deletion in a full-width modal dialog on a dark surface with 20dp
 * rounded corners. It passes the optional title, message and thumbnail, along with both callbacks,
 * to ConfirmDeleteDialogContent.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.syrinia.core.compose.theme.deepBlack

@Composable
fun ConfirmDeleteDialog(
    title: String? = null,
    message: String? = null,
    thumbnail: String? = null,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val parentHeight = LocalConfiguration.current.screenHeightDp.dp

    // A back press or outside tap calls the same onDismiss that the content receives.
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
            // Null title, message or thumbnail values are passed through unchanged.
            ConfirmDeleteDialogContent(parentHeight.value, title, message, thumbnail, onDismiss, onConfirm)
        }
    }
}

@Preview
@Composable
fun PreviewConfirmDeleteDialog() {
    // The preview passes the literal text "null" rather than null values, and no thumbnail.
    ConfirmDeleteDialog(
        title = "null",
        message = "null",
        onDismiss = {},
        onConfirm = {}
    )
}

/*
 * Shows a notice in a modal Compose Dialog, drawn on a dark surface with rounded corners. The body
 * is built by NoticeDialogBody and capped by the current screen height. Both dismissing the dialog
 * and confirming in the body call the same onDismissRequest.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun NoticeDialog(
    title: String,
    content: String,
    onDismissRequest: () -> Unit
) {
    // This is read from the current configuration, so the cap is taken again whenever the
    // configuration changes and this recomposes.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Setting usePlatformDefaultWidth to false drops the platform's default dialog width, so the
    // surface's own size decides how wide the dialog is.
    Dialog(
        onDismissRequest = onDismissRequest, properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = deepBlack
        ) {
            // maxHeight gets the raw dp number, for example 800f on an 800dp-tall screen, and the
            // trailing call invokes what NoticeDialogBody returns.
            NoticeDialogBody(
                maxHeight = screenHeight.value,
                title = title,
                message = content,
                onConfirm = onDismissRequest
            )()
        }
    }
}

@Preview
@Composable
fun PreviewNoticeDialog() {
    OXOTheme {

    }
}

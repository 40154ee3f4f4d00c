/*
 * Shows an app-update prompt as a full-width modal dialog on a dark surface with 8dp rounded
 * corners. It reads the screen height, then hands that height and the click callbacks to
 * AppUpdateDialogContent, which draws the body.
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

import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun AppUpdateDialog(
    showClose: Boolean = false,
    onUpdateClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    val parentHeight = LocalConfiguration.current.screenHeightDp.dp

    // Dismiss requests call onCloseClick only when showClose is true. Otherwise back presses and
    // outside taps do nothing, so the dialog stays open until the content acts.
    Dialog(
        onDismissRequest = {
            if (showClose) onCloseClick()
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = deepBlack
        ) {
            // parentHeight.value is the raw dp number, for example 800f on an 800dp-tall screen.
            AppUpdateDialogContent(parentHeight.value, onUpdateClick, showClose, onCloseClick)
        }
    }
}

@Preview
@Composable
fun PreviewAppUpdateDialog() {
    OXOThemeWithBackground {
        AppUpdateDialog()
    }
}

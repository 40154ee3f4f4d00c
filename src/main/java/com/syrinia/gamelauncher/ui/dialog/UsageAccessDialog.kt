/*
 * Shows the usage-access prompt as a rounded dialog on the dark second-layer colour and passes
 * UsageAccessDialogContent the screen height and the settings callback. The dismiss and settings
 * callbacks default to no-ops.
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
import com.syrinia.core.compose.theme.secondLayerBlack

@Composable
fun UsageAccessDialog(
    onSettingsClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    val configurations = LocalConfiguration.current
    // screenHeightDp is a plain Int in dp. It is wrapped as Dp here and unwrapped with .value
    // below, so 800 becomes 800f.
    val screenHeight = (configurations.screenHeightDp).dp
    // Turning off usePlatformDefaultWidth removes the platform's default width cap, so the
    // content's own measurements set the dialog's size.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = secondLayerBlack
        ) {
            UsageAccessDialogContent(
                screenHeight = screenHeight.value,
                onConfirm = onSettingsClick
            )
        }
    }
}

/**
 * Uses the default no-op callbacks, so clicks in the preview do nothing.
 */
@Preview
@Composable
private fun PreviewUsageAccessDialog() {
    OXOThemeWithBackground {
        UsageAccessDialog()
    }
}

/*
 * Shows a full-custom-width modal dialog saying a reward ad is unavailable, with options to
 * dismiss or go subscribe. NoAdDialog reads the screen height and hands it, with both callbacks
 * unchanged, to NoAdDialogContent, which uses it to cap its own height.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun NoAdDialog(
    modifier: Modifier = Modifier,
    onGoSubscribe: () -> Unit,
    onDismissRequest: () -> Unit
) {

    val configuration = LocalConfiguration.current
    // Screen height is in dp units; it is passed as a float so the content can scale it by a
    // fraction.
    val screenHeight = configuration.screenHeightDp.toFloat()

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {

        Surface(
            shape = RoundedCornerShape(20.dp),
            color = deepBlack
        ) {

            // Arguments follow NoAdDialogContent's parameter order, with dismiss before subscribe.
            NoAdDialogContent(screenHeight, onDismissRequest, onGoSubscribe)
        }
    }
}

@Preview
@Composable
fun PreviewNoAdDialog(modifier: Modifier = Modifier) {
    // The theme wrapper supplies the typography and colours the dialog reads.
    OXOTheme {
        NoAdDialog(modifier, {}, {})
    }
}

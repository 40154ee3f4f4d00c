/*
 * Shows the end-game prompt as a modal with rounded corners on a deep-black surface, and hands
 * both callbacks to its content. The preview renders it with no-op handlers.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun EndGameDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Keyed on Unit, so the view event is logged once each time the dialog enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logViewEndGameDialog()
    }

    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(20.dp), color = deepBlack) {
            EndGameDialogContent(onConfirm, onDismiss)
        }
    }
}

@Composable
@Preview
fun PreviewEndGameDialog() {
    OXOTheme {
        EndGameDialog(onConfirm = {}, onDismiss = {})
    }
}

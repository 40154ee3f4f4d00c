/*
 * Shows a full-width modal dialog about background detection on a dark surface with 8dp rounded
 * corners. It logs an analytics view event when it enters composition and delegates the body to
 * BackgroundDetectDialogContent.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun BackgroundDetectDialog(
    onConfirm: () -> Unit = {},
    onSkip: () -> Unit = {}
) {
    // Keyed on Unit, so the event is logged once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        Analytics.logViewBackgroundDetectionDialog()
    }

    val parentHeight = LocalConfiguration.current.screenHeightDp.dp
    // Remembered so recompositions reuse one style, which centres text within its line height
    // without trimming.
    val lineHeightStyle = remember {
        LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    }

    // A back press or outside tap counts as skipping and fires onSkip.
    Dialog(
        onDismissRequest = { onSkip() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = deepBlack
        ) {
            // The screen height goes over as a raw dp float.
            BackgroundDetectDialogContent(parentHeight.value, lineHeightStyle, onConfirm, onSkip)
        }
    }
}

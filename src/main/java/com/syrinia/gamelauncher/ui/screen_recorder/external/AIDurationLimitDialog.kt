/*
 * Shows a duration-limit dialog and logs one of two analytics views, chosen by isUni.
 * AIDurationLimitDialog reads the context and screen height, then hands them and its flags to
 * AiDurationLimitDialogContent inside a rounded deepBlack Surface. The preview renders the uni,
 * non-premium variant.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun AIDurationLimitDialog(
    modifier: Modifier = Modifier,
    durationMillis: Long,
    isUni: Boolean,
    isPremium: Boolean,
    onGoSubscribe: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Logs the view once when the dialog enters composition
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it does not restart when isUni changes; only the value
        // at first composition is logged.
        if (isUni) {
            Analytics.logViewUniAiDurationLimit()
        } else {
            Analytics.logViewEpicAiDurationLimit()
        }
    }
    val context = LocalContext.current
    // This is passed on as a bare Float through .value, so a screen 800.dp tall reaches the
    // content as 800f.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp

    // Turning off the platform default width lets the content set its own width instead of the
    // system dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = deepBlack
        ) {
            // Confirm only dismisses, while the secondary action calls onGoSubscribe, which does
            // not close the dialog from here.
            AiDurationLimitDialogContent(
                maxHeight = maxHeight.value,
                durationMillis = durationMillis,
                context = context,
                isUniVariant = isUni,
                isPremium = isPremium,
                onConfirmClick = onDismissRequest,
                onSecondaryClick = onGoSubscribe
            )
        }
    }
}

@Composable
@Preview
fun PreviewNoAdDialog(
    modifier: Modifier = Modifier,
) {
    // The theme wrapper supplies the theme for the preview, which uses durationMillis 0 and no-op
    // callbacks.
    OXOTheme {
        AIDurationLimitDialog(
            modifier = modifier,
            durationMillis = 0,
            isUni = true,
            isPremium = false,
            onGoSubscribe = {},
            onDismissRequest = {},
        )
    }
}

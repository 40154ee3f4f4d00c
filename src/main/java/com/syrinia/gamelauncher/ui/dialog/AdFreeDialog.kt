/*
 * Shows a full-screen-height dark dialog that offers an ad-free upgrade and logs one analytics
 * event when it first appears. Back presses and taps outside are treated the same as choosing
 * "later".
 */
package com.syrinia.gamelauncher.ui.dialog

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
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepBlack

/**
 * 广告免费提醒弹窗
 */
@Composable
fun AdFreeDialog(
    onUpgradeClick: () -> Unit = {},
    onLaterClick: () -> Unit = {}
) {
    // Keyed on Unit, so it logs once per entry into composition and not on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logShowAdFreeTip()
    }

    val configuration = LocalConfiguration.current
    // The screen height in dp is handed to the content as a plain Float through .value, for
    // example 800f on an 800dp-tall screen.
    val dialogHeight = configuration.screenHeightDp.dp

    Dialog(
        onDismissRequest = onLaterClick,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = deepBlack
        ) {

            AdFreeDialogContent(
                dialogHeight = dialogHeight.value,
                onUpgradeClick = onUpgradeClick,
                onLaterClick = onLaterClick
            )
        }

    }
}

/**
 * Preview only; both callbacks use their empty defaults.
 */
@Preview
@Composable
fun PreviewAdFreeDialog() {
    OXOThemeWithBackground {
        AdFreeDialog()
    }
}

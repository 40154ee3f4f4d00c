/*
 * Preview that renders ReelItem with fake model 1, muted and selected, and with click and menu
 * handlers that do nothing.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

internal val ReelItemPreviewLambda: @Composable () -> Unit = {
    ReelItem(
        model = SimpleReelModel.fake(1), muted = true, reelSelected = true,
        onClick = {}, onMenuAction = {}
    )
}

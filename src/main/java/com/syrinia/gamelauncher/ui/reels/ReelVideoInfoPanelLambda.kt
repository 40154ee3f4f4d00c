/*
 * Preview of InformationPanel with fake reel 0 and forYou set. The share, like and comment
 * handlers do nothing.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.Composable

internal val ReelVideoInfoPanelLambda: @Composable () -> Unit = {
    InformationPanel(
        model = ReelModel.fake(0),
        forYou = true,
        onShare = {},
        onLike = {},
        onComment = {},
    )
}

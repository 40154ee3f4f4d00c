package com.syrinia.gamelauncher.ui.highlight.edit.exported

import androidx.compose.runtime.Composable
import app.ui.lambdas4.MediaQueryProjectionProvider

internal object PreviewScreenLambda {
    @Composable
    operator fun invoke() {
        // The preview frame is 9:16 portrait, so videoRatio is 0.5625 width per unit of height.
        ExportedHighlightScreen(
            ExportedHighlightViewState(
                0L,
                videoRatio = 9f / 16,
            ),
            MediaQueryProjectionProvider(2) as () -> Unit,
        )
    }
}

/*
 * Preview content that renders CompletedHighlightScaffold with fake view state and two no-op
 * callbacks.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

import androidx.compose.runtime.Composable

internal object CompletedHighlightPreviewLambda {
    val content: @Composable () -> Unit = {
        CompletedHighlightScaffold(
            CompletedHighlightViewState.fake(),
            {}, {}
        )
    }
}

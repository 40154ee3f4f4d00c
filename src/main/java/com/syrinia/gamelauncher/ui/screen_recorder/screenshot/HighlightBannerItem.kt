/*
 * Holds the banner's click and dismiss callbacks and, when invoked inside a lazy grid item scope,
 * draws HighlightBanner with them.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.record.HighlightBanner

class HighlightBannerItem(private val onClick: () -> Unit, private val onDismiss: () -> Unit) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        HighlightBanner(onClick = onClick, onDismiss = onDismiss)
    }
}

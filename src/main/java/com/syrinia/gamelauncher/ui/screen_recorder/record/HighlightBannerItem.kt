/*
 * Renders a highlight banner as a lazy grid item. A banner click goes to the primary callback and
 * a dismissal goes to the secondary one.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class HighlightBannerItem(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        HighlightBanner(
            onClick = onPrimaryClick,
            onDismiss = onSecondaryClick,
        )
    }
}

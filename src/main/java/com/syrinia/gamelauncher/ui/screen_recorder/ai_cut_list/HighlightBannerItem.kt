/*
 * Returns grid item content showing a HighlightBanner, with the primary callback as its click and
 * the secondary callback as its dismiss action.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.record.HighlightBanner

private fun highlightBannerItem(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    HighlightBanner(
        onClick = onPrimaryClick,
        onDismiss = onSecondaryClick,
    )
}

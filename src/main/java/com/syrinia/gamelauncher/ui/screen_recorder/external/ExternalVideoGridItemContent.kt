/*
 * Draws one cell of the external video grid. The grid's index selects a video from items, which is
 * drawn as a full-width, 120 dp tall ExternalVideoItem, and both click callbacks are passed
 * through unchanged.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ExternalVideoGridItemContent(
    private val items: List<ExternalVideoUIModel>,
    private val selectedVideo: ExternalVideoUIModel?,
    private val onClick: (ExternalVideoUIModel) -> Unit,
    private val onLongClick: (ExternalVideoUIModel) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must fall inside items, or this lookup throws.
        val item = items[index]
        // Selection is matched by videoUri value, so a different model object with the same URI
        // still shows as selected.
        ExternalVideoItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            item = item,
            selected = item.videoUri == selectedVideo?.videoUri,
            onClick = onClick,
            onLongClick = onLongClick
        )
    }
}

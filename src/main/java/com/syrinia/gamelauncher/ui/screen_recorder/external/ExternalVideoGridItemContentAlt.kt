/*
 * Draws the grid cell at the given index as an ExternalVideoItem of full width and 120 dp height.
 * It forwards the click and long-click handlers as they are.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ExternalVideoGridItemContentAlt(
    private val items: List<ExternalVideoUIModel>,
    private val selectedVideo: ExternalVideoUIModel?,
    private val onClick: (ExternalVideoUIModel) -> Unit,
    private val onLongClick: (ExternalVideoUIModel) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The grid must be sized from this same list, since an index outside items throws.
        val item = items[index]
        // An item is highlighted when its videoUri equals the selected video's videoUri. With no
        // selected video the comparison is against null.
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

/*
 * Renders the grid cell at an index by taking that item from items, binding select and delete
 * actions to it, and drawing ScreenshotGridItem.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import kotlinx.collections.immutable.ImmutableList

class ItemGridContent5(private val items: List<ScreenshotItem>, private val onSelect: (Int) -> Unit, private val list: ImmutableList<ScreenshotItem>, private val onDelete: (Int, String) -> Unit) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        val item = items[index]
        // The actions find positions in list, not items, so a reported index follows list's order
        // even if the two lists differ.
        val onSelectAction = remember(onSelect, list, item) { SelectItemAction(onSelect, list, item) }
        // Rebuilt only when onDelete, list or item changes.
        val onDeleteAction = remember(onDelete, list, item) { DeleteScreenshotAction(onDelete, list, item) }
        ScreenshotGridItem(item, onSelectAction, onDeleteAction)
    }
}

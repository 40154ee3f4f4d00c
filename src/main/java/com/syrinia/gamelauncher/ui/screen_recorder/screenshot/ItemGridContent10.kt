/*
 * Renders the grid cell at an index by taking that item from items, binding select and uri actions
 * to it, and drawing ScreenshotGridItem.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import kotlinx.collections.immutable.ImmutableList

class ItemGridContent10(private val items: List<ScreenshotItem>, private val onSelect: (Int) -> Unit, private val list: ImmutableList<ScreenshotItem>, private val onUri: (Int, String) -> Unit) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // items[index] throws if index falls outside items.
        val item = items[index]
        // Keyed remember keeps the same action across recompositions until the callback, list or
        // item changes.
        val onSelectAction = remember(onSelect, list, item) { ItemSelectAction(onSelect, list, item) }
        val onUriAction = remember(onUri, list, item) { ItemUriAction(onUri, list, item) }
        ScreenshotGridItem(item, onSelectAction, onUriAction)
    }
}

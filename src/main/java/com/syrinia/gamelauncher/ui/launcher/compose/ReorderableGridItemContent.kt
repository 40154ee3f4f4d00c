/*
 * Supplies index-based content for a lazy grid of launcher items. It wraps each app entry in a
 * ReorderableItem tied to reorderState and delegates drawing to ReorderableAppItem with the given
 * content function and extra state.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyGridState

class ReorderableGridItemContent(
    private val items: List<LauncherItem>,
    private val reorderState: ReorderableLazyGridState,
    private val contentFunction: @Composable (LauncherItem.AppItem) -> Unit,
    private val extraState: MutableState<Unit>
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun LazyGridItemScope.invoke(index: Int) {
        // The index must point at an AppItem; any other LauncherItem throws ClassCastException
        // here.
        val item = items[index] as LauncherItem.AppItem
        val app = item.app
        // The package name is this item's key within reorderState.
        ReorderableItem(
            reorderState,
            app.pkgName
        ) {
            ReorderableAppItem(item, reorderState, contentFunction, extraState)
        }
    }
}

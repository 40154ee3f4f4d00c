/*
 * Renders one entry of a lazy list as a selectable app item, given the raw item list and an index.
 * The item at that index is cast to an app item, and its name and image go to SelectionAppItem.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.syrinia.gamelauncher.ui.launcher.LauncherItem

private class AppListItemContent(
    private val items: List<Any?>,
    private val onItemClick: (LauncherItem.AppItem) -> Unit,
    private val onSelect: () -> Unit,
) {
    /**
     * The index must be within items, and the element there must be an AppItem; otherwise the
     * lookup or the cast throws.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val app = items[index] as LauncherItem.AppItem
        // Falls back to the local icon when the store image URL is missing or empty.
        SelectionAppItem(
            appName = app.app.appName,
            image = app.app.storeImageUrl?.takeIf { it.isNotEmpty() } ?: app.iconFile,
            onSelect = remember(app) { AppItemSelectionAction(onItemClick, app, onSelect) },
        )
    }
}

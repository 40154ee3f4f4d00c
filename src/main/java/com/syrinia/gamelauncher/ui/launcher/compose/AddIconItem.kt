/*
 * Wraps the add-icon cell as a lazy-grid item that forwards its click callback and is enabled only
 * while the reorder state reports no item being dragged.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.burnoutcrew.reorderable.ReorderableLazyGridState

class AddIconItem(
    private val reorderState: ReorderableLazyGridState,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        AddIcon(
            enable = reorderState.draggingItemIndex == null,
            modifier = Modifier.fillMaxWidth(),
            onClick,
        )
    }
}

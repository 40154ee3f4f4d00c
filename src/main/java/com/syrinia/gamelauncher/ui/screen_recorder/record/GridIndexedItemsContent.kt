/*
 * Builds the per-index cell lambda for a grid of recordings. Each call reads the item at that
 * index and the list state's amazing-moment flag, then renders one RecordingItem inside a
 * top-aligned column. Share, delete and callback handlers are wrapped so each cell gets actions
 * bound to its own item.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.model.record.RecordItem

/**
 * An index past the end of items throws at the lookup.
 */
fun GridIndexedItemsContent(
    items: List<RecordItem>,
    state: RecordingListState,
    onDelete: Function1<RecordItem, Unit>,
    onCallback: Function1<RecordItem, Unit>,
    onSelect: Function1<RecordItem, Unit>,
    lastIndexItems: List<RecordItem>
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val isAmazingMoment = state.isAmazingMomentEnabled()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each handler is created inside remember, keyed on the item and on any wrapped action, so
        // the same instance survives recomposition until one of those changes.
        RecordingItem(
            item = item,
            amazingMomentEnabled = isAmazingMoment,
            onShare = remember(item) { LogShareClickAction(item) },
            onDeleteConfirm = remember(item, onDelete) {
                DeleteRecordWithAnalytics(
                    item = item,
                    action = onDelete
                )
            },
            onItemCallback = remember(onCallback, item) {
                RecordItemCallbackAction(
                    item = item,
                    action = onCallback
                )
            },
            onSelect = onSelect
        )

        // Extra 16-unit gap after the last entry
        if (index == lastIndexItems.lastIndex) {
            // The index is compared with lastIndexItems, not items. With 5 entries the gap goes
            // under index 4, and an empty list gives lastIndex -1, so no gap appears.
            Spacer(Modifier.height(16.dp))
        }
    }
}

/*
 * Builds the per-index cell lambda for a grid of recordings, with no wrapping layout. Each call
 * reads the item at that index and the state's amazing-moment flag, then renders one
 * RecordingItem. Its share, delete-confirm and callback handlers are built inside remember, keyed
 * on the item and on any passed action, so they are rebuilt only when those change.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.syrinia.gamelauncher.model.record.RecordItem

fun GridItemsContent(
    items: List<RecordItem>,
    state: RecordingListState,
    onDeleteConfirm: Function1<RecordItem, Unit>,
    onItemCallback: Function1<RecordItem, Unit>,
    onSelect: Function1<RecordItem, Unit>
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val isAmazingMoment = state.isAmazingMomentEnabled()

    RecordingItem(
        item = item,
        amazingMomentEnabled = isAmazingMoment,
        onShare = remember(item) { ShareRecordingClick(item) },
        onDeleteConfirm = remember(item, onDeleteConfirm) {
            DeleteRecordWithAnalyticsConfirm(
                item = item,
                action = onDeleteConfirm
            )
        },
        onItemCallback = remember(onItemCallback, item) {
            RecordItemCallbackInvoker(
                item = item,
                action = onItemCallback
            )
        },
        onSelect = onSelect
    )
}

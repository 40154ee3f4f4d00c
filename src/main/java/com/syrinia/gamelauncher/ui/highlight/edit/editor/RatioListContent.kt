/*
 * Shows the segments in a horizontal row that snaps to items through listState, with
 * contentPadding at both ends and an 8dp gap between items. HighlightSegmentListBuilder produces
 * the items from the segments, selection, title, enabled flag, itemSpacing and both click
 * callbacks.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.ImmutableList
import app.ui.callbacks8.HighlightSegmentListBuilder

@Composable
fun RatioListContent(
    segments: ImmutableList<EditableSegmentObject>,
    title: String,
    enabled: Boolean,
    listState: LazyListState,
    itemSpacing: Dp,
    contentPadding: Dp,
    selectedIndex: Int?,
    onItemClick: (Int) -> Unit,
    onItemLongClick: (Int) -> Unit
) {

    // Snap fling and item positions share the caller's listState, so the caller can read or drive
    // scrolling.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = contentPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
        content = remember(
            segments,
            selectedIndex,
            onItemClick,
            onItemLongClick,
            title,
            enabled,
            itemSpacing
        ) {
            HighlightSegmentListBuilder(
                segments,
                selectedIndex,
                title,
                enabled,
                itemSpacing,
                onItemClick,
                onItemLongClick
            )
        }
    )
}

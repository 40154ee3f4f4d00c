/*
 * Composable extensions on lazy list, grid and staggered grid states that watch the scroll
 * position. Each OnApproaching helper derives a boolean from the visible items and runs a
 * LaunchedEffect keyed on that boolean and on enabled, so the callback runs when the position
 * enters the zone rather than on every frame. The isScrollingUp helpers keep the last
 * first-visible index and offset in remembered state and compare each new position against them.
 * The ScrollableState overloads pick the concrete version by runtime type.
 */
package com.syrinia.core.compose.extension

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Invokes [callback] when the last visible item is within [threshold] items of the end,
 * unless [enabled] is set.
 */
@Composable
fun LazyListState.OnApproachingEnd(
    enabled: Boolean = false, threshold: Int = 0, callback: () -> Unit
) {
    // Keyed on enabled, so this holder is rebuilt with the new value whenever the flag changes; a
    // true value blocks the callback.
    val shouldLoadMoreState = remember(enabled) { mutableStateOf(enabled) }
    val shouldLoadMore by remember(this) {
        derivedStateOf {
            // With no visible items, as in an empty list, the result is true, so the callback runs
            // on first composition unless enabled is set.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                ?: return@derivedStateOf true
            // Example: 20 items and threshold 3 give 20 - 1 - 3 = 16, so a last visible index of
            // 16 or more counts as near the end.
            lastVisibleItem.index >= layoutInfo.totalItemsCount - 1 - threshold
        }
    }

    // Restarts only when the derived flag or enabled changes, so the callback runs once per entry
    // into the zone, not on every scroll frame.
    LaunchedEffect(shouldLoadMore, shouldLoadMoreState.value) {
        if (shouldLoadMore && !shouldLoadMoreState.value) {
            callback()
        }
    }
}

/**
 * Invokes [callback] when the first visible item is within [threshold] items of the start,
 * unless [enabled] is set.
 */
@Composable
fun LazyListState.OnApproachingStart(
    enabled: Boolean = false,
    threshold: Int = 0,
    callback: () -> Unit
) {
    val shouldLoadMoreState = remember(enabled) { mutableStateOf(enabled) }
    val shouldLoadMore by remember(this) {
        derivedStateOf {
            val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull()
                ?: return@derivedStateOf true
            // Example: threshold 2 fires while item 0, 1 or 2 is the first visible item.
            firstVisibleItem.index <= threshold
        }
    }
    LaunchedEffect(shouldLoadMore, shouldLoadMoreState.value) {
        if (shouldLoadMore && !shouldLoadMoreState.value) {
            callback()
        }
    }
}

/**
 * Returns true when the list moved toward the start since the last read, or did not move at all.
 */
@Composable
fun LazyListState.isScrollingUp(): Boolean {
    val lastIndexState = remember(this) { mutableStateOf(this.firstVisibleItemIndex) }
    val lastScrollOffsetState = remember(this) { mutableStateOf(this.firstVisibleItemScrollOffset) }

    // Compares the current position with the last seen one and remembers the current one
    val direction = remember(this) {
        derivedStateOf {
            if (lastIndexState.value != firstVisibleItemIndex) {
                // A changed index decides the direction: going from index 5 to 3 counts as up.
                lastIndexState.value > firstVisibleItemIndex
            } else {
                // With the same index, a falling offset such as 40 to 25 counts as up, and so does
                // an equal offset, so a list at rest reports true.
                lastScrollOffsetState.value >= firstVisibleItemScrollOffset
            }.also {
                // Without this write-back the baseline would stay at the first position, and every
                // later read would compare against it.
                lastIndexState.value = firstVisibleItemIndex
                lastScrollOffsetState.value = firstVisibleItemScrollOffset
            }
        }
    }
    return direction.value
}

/**
 * Scrolls to [position] when this state is a lazy list or a staggered grid; other states are left as they are.
 */
suspend fun ScrollableState.scrollToItem(position: Int) {
    // These are two separate smart-cast checks; a LazyGridState or any other type matches neither,
    // so nothing scrolls.
    if (this is LazyListState )this.scrollToItem(position)
    if (this is LazyStaggeredGridState) this.scrollToItem(position)
}

/**
 * Uses the same comparison as the list version; reversed = true returns the result as is, and
 * false returns its negation.
 */
@Composable
fun LazyStaggeredGridState.isScrollingUp(
    reversed: Boolean = true
): Boolean {
    val lastIndexState = remember(this) { mutableStateOf(this.firstVisibleItemIndex) }
    val lastScrollOffsetState = remember(this) {
        mutableStateOf(
            this.firstVisibleItemScrollOffset
        )
    }
    // Compares the current position with the last seen one and remembers the current one
    val direction = remember(this, reversed) {
        derivedStateOf {
            val scrollingUp = if (lastIndexState.value != firstVisibleItemIndex) {
                lastIndexState.value > firstVisibleItemIndex
            } else {
                lastScrollOffsetState.value >= firstVisibleItemScrollOffset
            }
            lastIndexState.value = firstVisibleItemIndex
            lastScrollOffsetState.value = firstVisibleItemScrollOffset
            if (reversed) scrollingUp else !scrollingUp
        }
    }

    return direction.value
}

/**
 * Uses the same end-of-list rule as the LazyListState version, reading the staggered grid's layout
 * info.
 */
@Composable
fun LazyStaggeredGridState.OnApproachingEnd(
    enabled: Boolean = false,
    threshold: Int = 0,
    callback: () -> Unit
) {
    val shouldLoadMoreState = remember(enabled) { mutableStateOf(enabled) }
    val shouldLoadMore by remember(this) {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                ?: return@derivedStateOf true
            lastVisibleItem.index >= layoutInfo.totalItemsCount - 1 - threshold
        }
    }
    LaunchedEffect(shouldLoadMore, shouldLoadMoreState.value) {
        if (shouldLoadMore && !shouldLoadMoreState.value) {
            callback()
        }
    }
}

/**
 * Only the staggered grid version receives reversed; a LazyListState ignores it, and any other
 * state returns false.
 */
@Composable
fun ScrollableState.isScrollingUp(
    reversed: Boolean = true
): Boolean {
    when (this) {
        is LazyListState -> {
            return this.isScrollingUp()
        }
        is LazyStaggeredGridState -> {
            return this.isScrollingUp(reversed)
        }
    }
    return false
}

/**
 * Uses the same end-of-list rule as the LazyListState version, counting grid items rather than
 * rows.
 */
@Composable
fun LazyGridState.OnApproachingEnd(
    enabled: Boolean = false,
    threshold: Int = 0,
    callback: () -> Unit
) {
    val shouldLoadMoreState = remember(enabled) { mutableStateOf(enabled) }
    val shouldLoadMore by remember(this) {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                ?: return@derivedStateOf true
            lastVisibleItem.index >= layoutInfo.totalItemsCount - 1 - threshold
        }
    }
    LaunchedEffect(shouldLoadMore, shouldLoadMoreState.value) {
        if (shouldLoadMore && !shouldLoadMoreState.value) {
            callback()
        }
    }
}

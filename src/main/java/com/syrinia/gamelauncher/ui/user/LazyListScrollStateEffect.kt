/*
 * Stores a lazy list's state in the shared scrollable holder, replacing what it held;
 * LazyListState is itself a ScrollableState, so it goes in directly, and readers of the
 * MutableState see the change.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun LazyListScrollStateEffect(
    listState: LazyListState,
    scrollableState: MutableState<ScrollableState?>
) {
    scrollableState.value = listState
}

/*
 * Puts the given lazy list state into the shared scrollable holder, overwriting the previous
 * value; its body is the same single assignment as LazyListScrollStateEffect.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun LazyListScrollStateSyncEffect(
    listState: LazyListState,
    scrollableState: MutableState<ScrollableState?>
) {
    scrollableState.value = listState
}

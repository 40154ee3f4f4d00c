package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToTopAction(
    listState: LazyListState,
    onFinished: () -> Unit,
) {
    // Jump close to the top first so the animated scroll stays short.
    val index = listState.firstVisibleItemIndex.coerceAtMost(10)
    // From index 250 it jumps to 10 and animates only ten items.
    listState.scrollToItem(index)
    listState.animateScrollToItem(0)
    onFinished()
}

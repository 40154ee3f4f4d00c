package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTopSuspend(listState: LazyListState) {
    // Jump close to the top first so the animated scroll only covers a few items.
    val estimateVisibleItemIndex = listState.firstVisibleItemIndex.coerceAtMost(10)
    // Example: from item 250 it jumps to item 10, then animates ten items up.
    listState.scrollToItem(estimateVisibleItemIndex)
    listState.animateScrollToItem(0)
}

/*
 * Wraps a staggered grid state in a suspend lambda that moves the grid to its first item.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the grid back to its first item.
 */
internal class ScrollToTopAction(
    private val gridState: LazyStaggeredGridState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollToItem jumps straight there without animating.
        gridState.scrollToItem(index = 0, scrollOffset = 0)
    }
}

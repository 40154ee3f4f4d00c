/*
 * Suspending action that animates the list to the item before index, so index 5 scrolls to item 4.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToPreviousItemAction(private val state: LazyListState, private val index: Int) {
    suspend operator fun invoke() {
        state.animateScrollToItem(index - 1)
    }
}

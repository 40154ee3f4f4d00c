/*
 * Suspending action that animates the list scroll to the first item; run it inside a coroutine.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopAction(private val listState: LazyListState) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(0)
    }
}

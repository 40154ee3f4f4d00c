/*
 * Scrolls the scrollable held in shared state to item zero from a coroutine; does nothing while
 * that state is null.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState

import com.syrinia.core.compose.extension.scrollToItem

class UserProfileScrollToTopAction(
    private val scrollState: MutableState<ScrollableState?>,
) {
    suspend fun scrollToTop() {
        scrollState.value?.scrollToItem(0)
    }
}

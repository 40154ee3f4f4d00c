/*
 * Keeps the swipe-refresh indicator in step with the view state's refresh flag and a local flag.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.runtime.MutableState
import com.king.ultraswiperefresh.UltraSwipeRefreshState

internal suspend fun syncRefresh(refreshState: UltraSwipeRefreshState, state: ForumReelsViewState, refreshingState: MutableState<Boolean>) {
    // A null loadState counts as not refreshing, and both flags must be true.
    refreshState.isRefreshing = state.loadState?.isRefreshing == true && refreshingState.value
    // Clearing the local flag keeps later refreshes hidden until it is set again.
    if (state.loadState?.isRefreshing != true) {
        refreshingState.value = false
    }
}

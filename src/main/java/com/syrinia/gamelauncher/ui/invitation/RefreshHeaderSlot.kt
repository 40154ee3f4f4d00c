/*
 * Draws the refresh header by passing only the swipe state's isRefreshing flag to
 * RefreshingHeader.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

object RefreshHeaderSlot {
    @Composable
    operator fun invoke(state: SwipeRefreshState) {
        RefreshingHeader(isRefreshing = state.isRefreshing)
    }
}

/*
 * Draws the swipe-refresh header by passing only the state's refreshing flag on to
 * RefreshingHeader.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.Composable
import com.zj.refreshlayout.SwipeRefreshState

private object RefreshHeaderContent {
    @Composable
    operator fun invoke(
        state: SwipeRefreshState,
    ) {
        RefreshingHeader(state.isRefreshing)
    }
}

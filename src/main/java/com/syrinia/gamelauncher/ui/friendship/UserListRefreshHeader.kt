/*
 * Adapts a SwipeRefreshState to the leaderboard's RefreshingHeader by passing on only its
 * isRefreshing flag.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun UserListRefreshHeader(state: SwipeRefreshState) {
    RefreshingHeader(isRefreshing = state.isRefreshing)
}

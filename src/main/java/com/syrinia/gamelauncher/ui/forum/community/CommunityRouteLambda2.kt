/*
 * Adapts a swipe-refresh state into the refreshing header by passing along only its isRefreshing
 * flag.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

internal val CommunityRouteLambda2: @Composable (SwipeRefreshState) -> Unit = { state ->
    RefreshingHeader(isRefreshing = state.isRefreshing)
}

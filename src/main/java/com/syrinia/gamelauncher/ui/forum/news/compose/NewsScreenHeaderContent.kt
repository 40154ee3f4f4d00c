/*
 * Draws the header for the news list's swipe-to-refresh, passing the state's isRefreshing flag and
 * 16dp padding on all sides to RefreshingHeader.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun NewsScreenHeaderContent(state: SwipeRefreshState) {
    RefreshingHeader(
        isRefreshing = state.isRefreshing,
        values = PaddingValues(16.dp),
    )
}

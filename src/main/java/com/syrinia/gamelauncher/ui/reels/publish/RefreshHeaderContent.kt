/*
 * Adapts a SwipeRefreshState to the leaderboard's RefreshingHeader. It passes on only the
 * refreshing flag and adds 16dp of padding on every side.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun RefreshHeaderContent(state: SwipeRefreshState) {
  RefreshingHeader(state.isRefreshing, values = PaddingValues(16.dp))
}

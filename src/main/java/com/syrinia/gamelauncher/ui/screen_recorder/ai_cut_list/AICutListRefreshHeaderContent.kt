/*
 * Passes a swipe-refresh state to the shared refreshing header.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun AICutListRefreshHeaderContent(state: SwipeRefreshState) {
    // Only the refreshing flag is read from the state, and PaddingValues(16.dp) pads every side by
    // 16dp.
    RefreshingHeader(state.isRefreshing, values = PaddingValues(16.dp))
}

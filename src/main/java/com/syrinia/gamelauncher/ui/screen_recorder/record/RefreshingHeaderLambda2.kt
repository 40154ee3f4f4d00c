package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

// Header of the swipe-refresh layout, reflecting the current refresh state.
internal val secondaryRefreshingHeaderIndicator: @Composable (SwipeRefreshState) -> Unit = {
    RefreshingHeader(it.isRefreshing)
}

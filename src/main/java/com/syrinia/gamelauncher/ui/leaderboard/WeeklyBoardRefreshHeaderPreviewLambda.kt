/*
 * Has the same body as the weekly board header, passing only the swipe state's isRefreshing flag
 * to RefreshingHeader.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.Composable
import com.zj.refreshlayout.SwipeRefreshState

object WeeklyBoardRefreshHeaderPreviewLambda {
    @Composable
    fun Content(state: SwipeRefreshState) {
        RefreshingHeader(state.isRefreshing)
    }
}

/*
 * Passes only the swipe state's isRefreshing flag to RefreshingHeader and ignores the state's
 * other fields.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.Composable
import com.zj.refreshlayout.SwipeRefreshState

object WeeklyBoardRefreshHeaderLambda {
    @Composable
    fun Content(state: SwipeRefreshState) {
        RefreshingHeader(state.isRefreshing)
    }
}

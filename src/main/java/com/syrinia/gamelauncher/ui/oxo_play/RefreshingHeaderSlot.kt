/*
 * Passes only the isRefreshing flag of a SwipeRefreshState to RefreshingHeader, which sees no
 * other state.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

object RefreshingHeaderSlot {
    @Composable
    operator fun invoke(state: SwipeRefreshState) {
        RefreshingHeader(state.isRefreshing)
    }
}

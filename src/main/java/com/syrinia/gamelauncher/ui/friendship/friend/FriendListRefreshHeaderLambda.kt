/*
 * Adapts a SwipeRefreshState to the shared RefreshingHeader, passing only the isRefreshing flag.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

internal object FriendListRefreshHeaderLambda {
    @Composable
    operator fun invoke(state: SwipeRefreshState) {
        RefreshingHeader(state.isRefreshing)
    }
}

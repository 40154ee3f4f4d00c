/*
 * Adapts the refresh layout's header slot by passing only the state's isRefreshing flag to
 * RefreshingHeader.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

internal val RefreshingHeaderLambda: @Composable (SwipeRefreshState) -> Unit = {
    RefreshingHeader(it.isRefreshing)
}

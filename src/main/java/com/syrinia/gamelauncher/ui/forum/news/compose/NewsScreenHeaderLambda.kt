/*
 * Supplies a swipe-refresh header composable that shows RefreshingHeader driven by the state's
 * isRefreshing flag, padded 16 dp on every side.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

object NewsScreenHeaderLambda {
    val instance: @Composable (SwipeRefreshState) -> Unit = { state ->
        RefreshingHeader(
            isRefreshing = state.isRefreshing,
            values = PaddingValues(16.dp)
        )
    }
}

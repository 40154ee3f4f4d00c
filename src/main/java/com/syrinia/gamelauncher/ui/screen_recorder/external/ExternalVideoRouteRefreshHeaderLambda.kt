/*
 * Adapts the swipe-refresh header slot: it forwards the given state's isRefreshing flag to
 * RefreshingHeader, with 16 dp of padding on every side.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

internal val ExternalVideoRouteRefreshHeaderLambda: @Composable (SwipeRefreshState) -> Unit = { state ->
    RefreshingHeader(
        isRefreshing = state.isRefreshing,
        values = PaddingValues(16.dp)
    )
}

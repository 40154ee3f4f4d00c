/*
 * Defines a swipe-refresh header that passes the swipe state's refreshing flag on to the
 * leaderboard's RefreshingHeader.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

private val refreshHeaderContent: @Composable() ((swipeState: SwipeRefreshState) -> Unit) =
    { swipeState ->
        RefreshingHeader(
            isRefreshing = swipeState.isRefreshing
        )
    }

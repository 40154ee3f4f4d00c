/*
 * Shows RefreshingHeader as the pull-to-refresh header, driven only by whether the given swipe
 * state is refreshing.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun ScreenshotListRefreshHeaderLambda(state: SwipeRefreshState) {
    RefreshingHeader(state.isRefreshing)
}

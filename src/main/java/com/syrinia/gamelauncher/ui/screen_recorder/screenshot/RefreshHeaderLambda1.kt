/*
 * Holds a composable refresh-header lambda that draws RefreshingHeader from the swipe state's
 * isRefreshing flag.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

internal val RefreshHeaderLambda1: @Composable ((SwipeRefreshState) -> Unit) = {
    RefreshingHeader(it.isRefreshing)
}

/*
 * Holds a second lambda, identical to RefreshHeaderLambda1, that passes only
 * SwipeRefreshState.isRefreshing to RefreshingHeader.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

internal val RefreshHeaderLambda2: @Composable ((SwipeRefreshState) -> Unit) = {
    RefreshingHeader(it.isRefreshing)
}

/*
 * Refresh header for the notification center that passes only the isRefreshing flag of a
 * SwipeRefreshState on to RefreshingHeader.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun NotificationCenterRefreshHeader(state: SwipeRefreshState) {
  RefreshingHeader(
    isRefreshing = state.isRefreshing,
  )
}

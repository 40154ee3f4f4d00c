/*
 * Composable header body that copies the swipe-refresh indicator offset into a shared int state
 * and draws the refreshing header.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState
import kotlin.math.roundToInt

@Composable
internal fun RefreshingHeaderContent(
  offsetState: MutableIntState,
  state: SwipeRefreshState,
) {
  // The fractional offset is rounded to the nearest int, so 12.6 is stored as 13.
  offsetState.intValue =
    state.indicatorOffset
      .roundToInt()
  RefreshingHeader(state.isRefreshing)
}

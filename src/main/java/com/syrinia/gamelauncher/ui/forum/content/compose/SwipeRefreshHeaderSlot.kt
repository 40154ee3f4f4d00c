/*
 * Passes only the isRefreshing flag of a SwipeRefreshState to RefreshingHeader, so the header
 * ignores the state's other fields.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun SwipeRefreshHeaderSlot(state: SwipeRefreshState) {
	RefreshingHeader(
		state.isRefreshing,
	)
}

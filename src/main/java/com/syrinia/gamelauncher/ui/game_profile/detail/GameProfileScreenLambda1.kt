/*
 * Maps a SwipeRefreshState to a RefreshingHeader, passing on only its isRefreshing flag.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

internal object GameProfileScreenLambda1 {
    /**
     * Any other state in SwipeRefreshState is ignored; the header reacts only to isRefreshing.
     */
    val content: @Composable (SwipeRefreshState) -> Unit =
        { status: SwipeRefreshState ->
            RefreshingHeader(
                isRefreshing = status.isRefreshing
            )
        }
}

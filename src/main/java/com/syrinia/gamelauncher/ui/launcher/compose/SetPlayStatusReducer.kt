/*
 * Stores today's play duration and play status in view state.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatus

class SetPlayStatusReducer(
    private val duration: Long, private val playStatus: PlayStatus
) : Function1<LauncherViewState, LauncherViewState> {
    override fun invoke(state: LauncherViewState): LauncherViewState {
        // Integer division by 1000 drops the remainder before narrowing to Int, so 90500 becomes
        // 90.
        return state.copy(
            todayPlayDuration = (duration / 1000).toInt(),
            todayPlayStatus = playStatus
        )
    }
}

/*
 * Hides the rank-updated icon hint by setting isRankUpdatedIconHintShown to false, leaving other
 * fields untouched.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

object ClearRankIconHintReducer : Function1<LauncherViewState, LauncherViewState> {
    override fun invoke(state: LauncherViewState): LauncherViewState {
        return state.copy(isRankUpdatedIconHintShown = false)
    }
}

/*
 * Puts the given title into statusBarText, leaving every other view-state field as it was.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

class SetTitleReducer(
    private val title: String
) : Function1<LauncherViewState, LauncherViewState> {
    override fun invoke(state: LauncherViewState): LauncherViewState {
        return state.copy(statusBarText = title)
    }
}

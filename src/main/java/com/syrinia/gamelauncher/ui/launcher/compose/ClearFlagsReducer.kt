/*
 * Resets hasNewNotification to false, and every other view-state field is copied unchanged.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

object ClearFlagsReducer : Function1<LauncherViewState, LauncherViewState> {
    override fun invoke(state: LauncherViewState): LauncherViewState {
        return state.copy(hasNewNotification = false)
    }
}

package com.syrinia.gamelauncher.ui.launcher.compose

/**
 * Replaces only isUserLoggedIn with each emitted login flag; other fields stay unchanged.
 */
object LoginStateReducer : Function2<LauncherViewState, Boolean, LauncherViewState> {
    override fun invoke(state: LauncherViewState, loggedIn: Boolean): LauncherViewState {
        return state.copy(isUserLoggedIn = loggedIn)
    }
}

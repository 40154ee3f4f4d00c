/*
 * Feeds each login flag from the session's flow through LoginStateReducer into view state.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

suspend fun collectLoginStateJob(model: LauncherViewModel) {
    model.collectAndSetState(
        model.userSession.userLoggedInFlow(),
        LoginStateReducer
    )
}

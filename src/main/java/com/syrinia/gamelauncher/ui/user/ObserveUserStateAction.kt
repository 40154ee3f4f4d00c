/*
 * Passes the session's user state flow and a UserStateChangeHandler bound to this view model to
 * collectAndSetState.
 */
package com.syrinia.gamelauncher.ui.user

import app.profile.actions.UserStateChangeHandler

class ObserveUserStateAction(
    private val viewModel: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        val userStateFlow = viewModel.userSession.userStateFlow()
        viewModel.collectAndSetState(userStateFlow, UserStateChangeHandler(viewModel))
    }
}

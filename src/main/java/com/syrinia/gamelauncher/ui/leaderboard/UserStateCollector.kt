/*
 * Passes the session's user state flow to the view model's collectAndSetState, together with a
 * StateCopyMapper created with the argument 2.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import app.ui.lambdas.StateCopyMapper
import com.syrinia.core_repo.user.UserState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun collectUserState(model: LeaderboardViewModel) {
    val flow: StateFlow<UserState> = model.userSession.userStateFlow()
    model.collectAndSetState(flow, StateCopyMapper(2))
}

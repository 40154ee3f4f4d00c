/*
 * Mirrors the session's user state flow into view model state, replacing only the userState field
 * on each emission.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.user.UserState
import kotlinx.coroutines.flow.StateFlow

class UserStateObserver(private val model: CommunityViewModel) {
    suspend fun run() {
        val flow: StateFlow<UserState> = model.userSession.userStateFlow()
        model.collectAndSetState(flow) { userState -> copy(userState = userState) }
    }
}

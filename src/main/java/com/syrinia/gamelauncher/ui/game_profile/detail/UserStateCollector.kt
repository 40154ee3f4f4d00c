/*
 * Stores each received user state, first refreshing game status when the user is a credential
 * user.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.user.UserState

internal class UserStateCollector(
    private val model: GameProfileViewModel,
) {
    suspend fun collect(user: UserState) {
        if (user.isCredentialUser) {
            model.updateGameStatus()
        }
        model.setState { copy(userState = user) }
    }
}

/*
 * Copies the given user state into the post detail state, replacing the previous value.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.user.UserState

class UserStateUpdate(
    private val model: PostDetailViewModel
) {
    suspend operator fun invoke(state: UserState) {

        model.setState {
            copy(userState = state)
        }

    }
}

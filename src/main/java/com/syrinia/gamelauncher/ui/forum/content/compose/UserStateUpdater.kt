/*
 * State transform that replaces only the user state field and copies every other field of the
 * screen state unchanged.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.user.UserState

class UserStateUpdater(
        private val userState: UserState,
) : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(oldState: PostDetailUiState): PostDetailUiState {
        return oldState.copy(
                userState = userState,
        )
    }
}

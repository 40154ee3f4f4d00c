/*
 * Pushes a new user state into the detail screen state through UserStateUpdater and the view
 * model's setState.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.user.UserState

suspend fun UserStateUpdateAction(
        model: PostDetailViewModel,
        userState: UserState,
) {
    model.setState(
            UserStateUpdater(
                    userState = userState,
            )
    )
}

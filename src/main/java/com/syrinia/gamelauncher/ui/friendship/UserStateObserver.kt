/*
 * Mirrors each user state from the user repository into the view model state while run() is
 * suspended.
 */
package com.syrinia.gamelauncher.ui.friendship

class UserStateObserver(private val model: FriendshipViewModel) {
    suspend fun run() {
        model.collectAndSetState(
            flow = model.userRepo.userStateFlow(),
        ) { userState ->
            copy(userState = userState)
        }
    }
}

/*
 * Opens the game resume list for a user id through the navigator.
 */
package com.syrinia.gamelauncher.ui.friendship

class OpenGameResumeListHandler(
    private val navigator: FriendshipNavigator
) : Function1<String, Unit> {
    override operator fun invoke(userId: String) {
        navigator.openGameResumeList(userId = userId)
    }
}

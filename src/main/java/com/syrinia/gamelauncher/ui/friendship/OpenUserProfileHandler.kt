/*
 * Opens the profile for the given user id through the navigator.
 */
package com.syrinia.gamelauncher.ui.friendship

class OpenUserProfileHandler(
    private val navigator: FriendshipNavigator
) : Function1<String, Unit> {
    override operator fun invoke(userId: String) {
        navigator.openUserProfile(userId = userId)
    }
}

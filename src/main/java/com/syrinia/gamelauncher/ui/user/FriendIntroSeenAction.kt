package com.syrinia.gamelauncher.ui.user

/**
 * Marks the friend intro as checked, then notifies the FriendshipRepo of the change.
 */
class FriendIntroSeenAction(private val model: UserProfileViewModel) {
    suspend fun execute() {
        // Saved before notifying, so if saving throws, no notification is sent.
        model.appConfig.setFriendIntroChecked()
        model.friendshipRepo.notifyFriendIntroStateChange()
    }
}

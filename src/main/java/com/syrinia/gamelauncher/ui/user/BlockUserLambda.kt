/*
 * Blocks the profile's user through the friendship repository, then pushes OnUserBlocked; returns
 * early without either step when userId is null.
 */
package com.syrinia.gamelauncher.ui.user

class BlockUserLambda(
    private val model: UserProfileViewModel,
) {

    suspend operator fun invoke() {
        val blockedUserId = model.state.value.userId ?: return
        model.friendshipRepo.blockUser(blockedUserId)
        model.profileEvents.push(UserProfileEvent.OnUserBlocked)
    }
}

package com.syrinia.gamelauncher.ui.user

import app.ui.callbacks3.ItemEventHandler

/**
 * Unblock the user shown on this profile.
 * No-op if the view state has no user id.
 */
class UnblockUserAction(private val model: UserProfileViewModel) {
    suspend fun execute() {
        val targetUid = model.state.value.userId ?: return
        // If unblocking throws, the view state is left unchanged.
        model.friendshipRepo.unblockUser(targetUid)
        model.setState { ItemEventHandler(16)(this) as UserProfileViewState }
    }
}

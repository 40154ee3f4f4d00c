package com.syrinia.gamelauncher.ui.user

object StateReducer : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state : UserProfileViewState): UserProfileViewState {
        // Showing the avatar picker always hides the edit and password dialogs.
        return state.copy(
        showAvatarPicker = true,
        showEditDialog = false,
        showChangePasswordDialog = false
        )
    }

}

package com.syrinia.gamelauncher.ui.user

/**
 * Runs once per distinct bio, so any bio change ends editing and loading.
 */
internal object BioUpdateReducer : (UserProfileViewState, String) -> UserProfileViewState {
    // The new bio itself is not stored here; any change only clears these two flags.
    override fun invoke(state: UserProfileViewState, bio: String): UserProfileViewState =
            state.copy(
                    bioEditing = false,
                    bioSubmitLoading = false
            )
}

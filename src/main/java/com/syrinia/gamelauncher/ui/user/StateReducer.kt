package com.syrinia.gamelauncher.ui.user

object StateReducer : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state : UserProfileViewState): UserProfileViewState {
        // A failed refresh ends both loading indicators and shows the error.
        return state.copy(
        isRefreshing = false,
        isLoading = false,
        hasError = true
        )
    }

}

/*
 * Reducer that sets refreshing and clears the loading and operating flags, leaving other fields
 * unchanged.
 */
package com.syrinia.gamelauncher.ui.user

/**
 * Refresh also reset loading behavior
 */
internal object ResetLoadingState : (UserProfileViewState) -> UserProfileViewState {
  override fun invoke(state: UserProfileViewState) =
    state.copy(isRefreshing = true, isLoading = false, isOperating = false)
}

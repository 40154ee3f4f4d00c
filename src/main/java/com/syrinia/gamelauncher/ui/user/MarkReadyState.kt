/*
 * Reducer that marks the view state as both initialized and ready.
 */
package com.syrinia.gamelauncher.ui.user

internal object MarkReadyState : (UserProfileViewState) -> UserProfileViewState {
  override fun invoke(state: UserProfileViewState) = state.copy(isInitialized = true, isReady = true)
}

/*
 * Reducer that marks YT content as loading and clears hasError; the activity state comes from
 * model.state.value, not the passed state.
 */
package com.syrinia.gamelauncher.ui.user

internal class UpdateYtContentFlag(
  private val model: UserProfileViewModel,
) : (UserProfileViewState) -> UserProfileViewState {
  override fun invoke(state: UserProfileViewState) = state.copy(
    activityState = model.state.value.activityState.copy(
      ytContentState = model.state.value.activityState.ytContentState
        .copy(isLoading = true, hasError = false)
    )
  )
}

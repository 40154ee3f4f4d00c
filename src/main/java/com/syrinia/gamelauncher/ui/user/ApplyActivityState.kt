/*
 * Reducer that replaces the view state's activityState with the one given at construction.
 */
package com.syrinia.gamelauncher.ui.user

internal class ApplyActivityState(
  private val activityState: ActivityState,
) : (UserProfileViewState) -> UserProfileViewState {
  override fun invoke(state: UserProfileViewState) = state.copy(activityState = activityState)
}

/*
 * Reducer that swaps in the given activityState, leaving other view state fields as they are.
 */
package com.syrinia.gamelauncher.ui.user

internal class SetActivityStateAction(
  private val activityState: ActivityState,
) : (UserProfileViewState) -> UserProfileViewState {
  override fun invoke(state: UserProfileViewState) =
    state.copy(activityState = activityState)
}

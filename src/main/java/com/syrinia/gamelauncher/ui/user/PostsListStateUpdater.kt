/*
 * Reducer that replaces the post list in the profile state.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.collections.immutable.ImmutableList

internal object PostsListStateUpdater :
  (UserProfileViewState, ImmutableList<PostState>) -> UserProfileViewState {
  override fun invoke(
    state: UserProfileViewState,
    p2: ImmutableList<PostState>
  ): UserProfileViewState {
    // Each nested level, postPageState and then activityState, is copied in turn, so all sibling
    // fields stay as they were.
    val postPageState = state.activityState.postPageState.copy(posts = p2)
    val posts = state.activityState.copy(postPageState = postPageState)
    return state.copy(activityState = posts)
  }
}

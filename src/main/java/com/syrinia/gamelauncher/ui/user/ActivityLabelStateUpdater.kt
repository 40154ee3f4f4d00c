/*
 * Reducer that sets the activity tab label on the profile view state, leaving the other activity
 * fields unchanged.
 */
package com.syrinia.gamelauncher.ui.user

class ActivityLabelStateUpdater(
  private val label: ActivityLabel,
  private val model: UserProfileViewModel
) : (UserProfileViewState) -> UserProfileViewState {
  override fun invoke(p1: UserProfileViewState): UserProfileViewState {
    val act = p1.activityState.copy(currentLabel = label)
    return if (label == ActivityLabel.YOUTUBE) {
      // Choosing the YouTube tab starts a channel and video refresh as a side effect and resets
      // hasNewVideos to false.
      model.refreshYTChannelAndVideos()
      p1.copy(activityState = act, hasNewVideos = false)
    } else {
      p1.copy(activityState = act)
    }
  }
}

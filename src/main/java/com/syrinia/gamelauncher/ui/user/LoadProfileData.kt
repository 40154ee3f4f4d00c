/*
 * Loads a profile's YouTube content: it marks the content as loading, runs the channel, video and
 * tooltip fetches at once on the given scope, then commits all results in one state update.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.serialize.YtVideoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun UserProfileViewModel.loadProfileData(scope: CoroutineScope) {
  // Without a userId nothing is fetched and state stays unchanged.
  val userId = state.value.userId ?: return
  setState(UpdateYtContentFlag(this))
  // These three are fired off simultaneously
  val deferredChannel = scope.async { fetchChannel(userId) }
  val deferredVideos = scope.async { fetchVideos(userId) }
  val deferredTooltip = scope.async { checkTooltipShown() }
  val videos = deferredVideos.await()
  // The tooltip is shown only when this count is above zero and the repository says it was not
  // shown before, e.g. 2 originals and false gives true.
  val originalNum = videos.count { it.state == YtVideoState.ORIGINAL }

  val activityState = state.value.activityState
  val newState = state.value.activityState.ytContentState.copy(
    isLoading = false,
    isError = false,
    ytChannel = deferredChannel.await(),
    ytVideos = videos,
    originalVideoNum = originalNum,
    ytSyncedTooltipShown = YTSyncedTooltipState(originalNum > 0 && !deferredTooltip.await())
  )
  setState(SetActivityStateAction(
    activityState.copy(ytContentState = newState)
  ))
  // Only the user's own profile toggles auto sync, on when the video list read back from state is
  // non-empty.
  if (state.value.isUserMe) {
    val videos = state.value.activityState.ytContentState.ytVideos
    youtubeRepo.enableAutoSync(!videos.isNullOrEmpty())
  }
}

/*
 * Loads a user's channel, videos and tooltip check concurrently and merges them into the profile's
 * ytContentState. The loading flag is set first, then all three fetches start, and the results are
 * written back in a single state update. For the user's own profile, auto-sync is then switched on
 * or off. Failures are not caught here, so they reach the caller.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.serialize.YtVideoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadProfileContentLambda(
    private val model: UserProfileViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val uid = model.state.value.userId ?: return

        // Set before the fetches start, so the loading flag is visible while they run; the final
        // update clears it again.
        model.setState {
            copy(
                activityState = activityState.copy(
                    ytContentState = activityState.ytContentState.copy(isLoading = true),
                ),
            )
        }

        // All three run in the caller's scope, so a failure in any of them is thrown from its
        // await.
        val channelDeferred =
            scope.async { FetchChannelAction(model, channelId = uid)() }
        val videosDeferred =
            scope.async { FetchVideosAction(model, channelId = uid)() }
        val tooltipDeferred =
            scope.async { CheckYoutubeTooltipAction(model)() }

        val videos = videosDeferred.await()
        // Example: three videos with two ORIGINAL give a count of 2.
        val originalVideoCount = videos.count { it.state == YtVideoState.ORIGINAL }

        // Snapshot of the current state, taken before the remaining results are awaited.
        val activityState = model.state.value.activityState
        val ytContentState = model.state.value.activityState.ytContentState
        val channel = channelDeferred.await()
        val loadedVideos = videosDeferred.await()
        // The tooltip check is only awaited when there are original videos.
        val showTooltip = originalVideoCount > 0 && !tooltipDeferred.await()

        // The copy arguments are positional, so their order must match the ytContentState
        // declaration; the two leading false values clear the loading and error flags.
        val nextState = activityState.copy(
            ytContentState = ytContentState.copy(
                false,
                false,
                channel,
                loadedVideos,
                originalVideoCount,
                YTSyncedTooltipState(showTooltip),
            ),
        )
        // Replaces the whole activityState with the snapshot-based value built above.
        model.setState { copy(activityState = nextState) }

        if (model.state.value.isUserMe) {
            val hasVideos = !model.state.value.activityState.ytContentState.ytVideos.isNullOrEmpty()
            // With 0 loaded videos or a null list, auto-sync is disabled; otherwise it is enabled.
            model.ytRepo.enableAutoSync(hasVideos)
        }
    }
}

/*
 * Updates one video's like in the profile activity state. It rebuilds the video list from the view
 * model's current state and returns the incoming state with that activity state swapped in, so
 * activity data in the argument is replaced.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import kotlinx.collections.immutable.toPersistentList

class YtVideoLikeUpdater(
    private val viewModel: UserProfileViewModel,
    private val video: YTVideo,
    private val liked: Boolean,
    private val timestamp: Long,
) : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState): UserProfileViewState {
        val current = viewModel.state.value.activityState.ytContentState
        val updatedVideos = current.ytVideos?.map { item ->
            if (item.id == video.id) item.copy(likeState = timestamp, state = !liked) else item
        }?.toPersistentList()

        return state.copy(
            activityState = viewModel.state.value.activityState.copy(
                ytContentState = current.copy(ytVideos = updatedVideos),
            ),
        )
    }
}

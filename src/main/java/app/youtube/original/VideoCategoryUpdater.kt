/*
 * Builds the next screen state after a video's category changes, and marks that video as
 * classified or unclassified.
 */
package app.youtube.original

import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosState
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel

import kotlinx.collections.immutable.toPersistentList

class VideoCategoryUpdater(
    val viewModel: YTOriginalVideosViewModel,
    val videoId: String,
    val category: VideoCategory
) : Function1<YTOriginalVideosState, YTOriginalVideosState>{
    override fun invoke(state: YTOriginalVideosState): YTOriginalVideosState {
        // The list comes from the view model's current state, not from the state argument; the
        // other fields are copied from the argument.
        val videos: List<YTVideo> = viewModel.state.value.originalVideos
        val updatedVideos =videos.map {
            // Only a video whose id matches and whose category differs changes: Game gives
            // CLASSIFIED, any other category gives UNCLASSIFIED. A matching video that already has
            // the category keeps its old state.
            video ->
            if (video.id == videoId && video.category != category) video.copy(
                category = category,
                state = if (category is VideoCategory.Game) YtVideoState.CLASSIFIED else YtVideoState.UNCLASSIFIED
            ) else video
        }
        return state.copy(
            originalVideos = updatedVideos.toPersistentList()
        )
    }
}

/*
 * Gives one video a new category: the matching entry in view model state is updated first, then
 * the change is written through the repository and an OnVideoCategoryUpdated event is pushed.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.core_repo.api.serialize.YtVideoState
import kotlinx.collections.immutable.toPersistentList

class VideoCategoryUpdater(
    private val model: UserProfileViewModel,
    private val videoId: String,
    private val category: VideoCategory,
) {
    suspend operator fun invoke() {
        model.setState {
            // The video takes the category and counts as classified, or unclassified for
            // VideoCategory.Unclassified.
            val ytVideos = activityState.ytContentState.ytVideos?.map {
                // Only the video whose id matches is replaced; if no id matches, the list is
                // unchanged, and a null list stays null.
                if (it.id != videoId) it else it.copy(category = category,
                    state = if (category is VideoCategory.Game) YtVideoState.CLASSIFIED else YtVideoState.UNCLASSIFIED)
            }?.toPersistentList()
            copy(activityState = activityState.copy(ytContentState = activityState.ytContentState.copy(ytVideos = ytVideos)))
        }
        // The state update is requested before this repository write and before the event push.
        model.ytRepo.updateVideoCategory(videoId = videoId, category = category)
        model.profileEvents.push(UserProfileEvent.OnVideoCategoryUpdated)
    }
}

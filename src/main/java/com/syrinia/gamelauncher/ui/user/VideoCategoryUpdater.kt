package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import statefunctions.VideoCategoryStateReducer

class VideoCategoryUpdater(
    private val model: UserProfileViewModel,
    private val videoId: String,
    private val category: VideoCategory,
) {
    suspend operator fun invoke() {
        // Local state changes before the repository write. If that write throws, the state keeps
        // the new category and no event is pushed.
        model.setState(VideoCategoryStateReducer(2, model, videoId, category))
        model.ytRepo.updateVideoCategory(videoId = videoId, category = category)
        model.profileEvents.push(UserProfileEvent.OnVideoCategoryUpdated)
    }
}

/*
 * Converts a full ReelModel into the flatter SimpleReelModel, taking the user id from the author's
 * profile and the like count and liked flag from the video stats.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import javax.inject.Inject

class ReelToSimpleReelMapper @Inject constructor() {

    /**
     * Follow state is not read from the model, so isFollowedByUser is always false in the result.
     */
    fun map(model: ReelModel): SimpleReelModel = SimpleReelModel(
        reelId = model.reelId,
        userId = model.author.profile.uid,
        videoUrl = model.videoUrl,
        thumbnailUrl = model.thumbnailUrl,
        likeCount = model.videoStats.likes,
        isLikedByUser = model.videoStats.isLiked,
        isFollowedByUser = false,
        duration = model.duration,
        width = model.width,
        height = model.height,
        gameInfo = model.gameInfo,
    )
}

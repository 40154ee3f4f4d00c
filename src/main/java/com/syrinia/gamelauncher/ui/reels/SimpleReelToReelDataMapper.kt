/*
 * Converts a SimpleReelModel into the response type ReelData, renaming reelId to id and
 * thumbnailUrl to coverImg, and taking gameId from the nested game info.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import javax.inject.Inject

class SimpleReelToReelDataMapper @Inject constructor() {

    /**
     * ReelData receives no follow flag, so isFollowedByUser is dropped in this conversion.
     */
    fun map(model: SimpleReelModel): ReelData = ReelData(
        id = model.reelId,
        userId = model.userId,
        gameId = model.gameInfo.gameId,
        videoUrl = model.videoUrl,
        coverImg = model.thumbnailUrl,
        duration = model.duration,
        width = model.width,
        height = model.height,
        likes = model.likeCount,
        isLikedByUser = model.isLikedByUser,
    )
}

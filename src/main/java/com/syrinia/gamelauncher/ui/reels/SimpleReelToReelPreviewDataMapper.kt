/*
 * Converts a launcher reel model into the API's preview data shape, copying one field at a time.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import javax.inject.Inject

class SimpleReelToReelPreviewDataMapper @Inject constructor() {
    /**
     * The arguments are positional, so their order must match ReelPreviewData's constructor, and
     * the game id comes from the nested gameInfo.
     */
    fun map(model: SimpleReelModel) = ReelPreviewData(
        model.reelId,
        model.userId,
        model.gameInfo.gameId,
        model.videoUrl,
        model.thumbnailUrl,
        model.duration,
        model.width,
        model.height,
    )
}

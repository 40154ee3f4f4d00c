/*
 * Copies a ReelData into a ReelPreviewData field by field, so the like, comment and view counts
 * that the other reel mappers read from ReelData are not carried over.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.api.response.ReelPreviewData
import javax.inject.Inject

class ReelDataToPreviewMapper @Inject constructor() {

    /**
     * Needs no repository lookup and never returns null, so a preview can be built before the
     * author or game has been resolved.
     */
    fun map(data: ReelData): ReelPreviewData {
        return ReelPreviewData(
            reelId = data.reelId,
            userId = data.userId,
            gameId = data.gameId,
            videoUrl = data.videoUrl,
            thumbnailUrl = data.thumbnailUrl,
            duration = data.duration,
            width = data.width,
            height = data.height,
            platform = data.platform,
            displayName = data.displayName,
            photoUrl = data.photoUrl,
            isOfficial = data.isOfficial,
            isSubscribed = data.isSubscribed,
        )
    }
}

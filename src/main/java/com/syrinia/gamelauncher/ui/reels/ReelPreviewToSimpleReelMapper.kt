/*
 * Converts a reel preview response into the launcher's SimpleReelModel, adding game info fetched
 * through gameRepo. Previews whose game cannot be resolved yield null, so callers must drop or
 * handle them.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import javax.inject.Inject

class ReelPreviewToSimpleReelMapper @Inject constructor(
    private val gameRepo: GameRepo
) {

    /**
     * fromLocalPublish only drives showYoursTag; every other field comes from data or the game
     * lookup.
     */
    suspend fun map(data: ReelPreviewData, fromLocalPublish: Boolean = false): SimpleReelModel? {
        val gameInfo = gameRepo.getGameInfo(data.gameId) ?: return null

        // A missing photoUrl becomes an empty string.
        return SimpleReelModel(
            reelId = data.reelId,
            userId = data.userId,
            videoUrl = data.videoUrl,
            thumbnailUrl = data.thumbnailUrl,
            gameInfo = gameInfo,
            showYoursTag = fromLocalPublish,
            duration = data.duration,
            width = data.width,
            height = data.height,
            platform = data.platform,
            userPhotoUrl = data.photoUrl ?: "",
            userName = data.displayName,
            isUserSubscribed = data.isSubscribed,
            isUserOfficial = data.isOfficial,

            viewCount = data.viewCount
        )
    }
}

/*
 * Turns a ReelData into the lighter SimpleReelModel, resolving only the game through GameRepo and
 * taking the author's name, photo and flags straight from the reel data. A reel whose game cannot
 * be found maps to null.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import javax.inject.Inject

class ReelDataToSimpleReelMapper @Inject constructor(
    private val gameRepo: GameRepo
) {
    /**
     * fromLocalPublish only sets showYoursTag, and it defaults to false.
     */
    suspend fun map(data: ReelData, fromLocalPublish: Boolean = false): SimpleReelModel? {
        // Looked up by game id alone, without the platform that ReelDataToReelMapper also passes.
        val gameInfo = gameRepo.getGameInfo(data.gameId)
        if (gameInfo == null) {
            return null
        }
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
            viewCount = data.viewCount,
        )
    }
}

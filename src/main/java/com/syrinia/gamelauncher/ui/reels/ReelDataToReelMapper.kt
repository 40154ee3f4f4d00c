/*
 * Builds the full ReelModel for the reel player from a preview plus optional stats, resolving the
 * author's profile through UserRepo and the game through GameRepo. If either lookup returns null,
 * the whole result is null, so a reel whose author or game cannot be resolved yields no model. The
 * preview supplies every displayed field, while ReelData only contributes engagement counts.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject

class ReelDataToReelMapper @Inject constructor(
    private val userRepo: UserRepo,
    private val userSession: UserSession,
    private val gameRepo: GameRepo,
) {
    /**
     * reelData may be null; the model then gets a null videoStats rather than zero counts.
     */
    suspend fun map(
        previewData: ReelPreviewData,
        reelData: ReelData?,
    ): ReelModel? {
        val platform = previewData.platform

        // The user is fetched before the game, so a missing user returns null without querying
        // GameRepo.
        val userProfile = userRepo.getUser(previewData.userId) ?:
            return null

        // The game's id is passed as the package name, together with the reel's platform, which
        // the simple mapper leaves out.
        val gameInfo = gameRepo.getGameInfo(
            pkgName = previewData.gameId,
            platform = platform
        ) ?: return null

        return ReelModel(
            reelId = previewData.reelId,
            videoUrl = previewData.videoUrl,
            thumbnailUrl = previewData.thumbnailUrl,
            author = ReelModel.Author(
                profile = userProfile,
                isUserMe = userSession.isMe(previewData.userId)
            ),
            gameInfo = gameInfo,
            duration = previewData.duration,
            width = previewData.width,
            height = previewData.height,
            platform = previewData.platform,
            videoStats = reelData?.let {
                ReelModel.VideoStats(
                    likes = it.likeCount,
                    isLiked = it.isLikedByUser,
                    commentCount = it.commentCount,
                    viewCount = it.viewCount
                )
            },
        )
    }
}

/*
 * Keeps the shown reels' stats in step with repository updates. Each change rewrites the matching
 * reel's videoStats and publishes the new list.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ObserveReelChanges(model: ReelsViewModel) {
    model.reelRepo.observeReelChange().collectLatest { (reelId, updatedReel) ->
        val updatedReels = model.state.value.reels.map { reel ->
            if (reel.reelId == reelId) {
                reel.copy(
                    videoStats = reel.videoStats?.copy(
                        likes = updatedReel.likeCount,
                        isLiked = updatedReel.isLikedByUser,
                        commentCount = updatedReel.commentCount,
                        viewCount = updatedReel.viewCount
                    ),
                )
            } else reel
        }.toImmutableList()
        model.setState { copy(reels = updatedReels) }
    }
}

/*
 * Flips one post's like through the repository, sending the inverted flag with a matching count.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.post.GamePost

internal class PostLikeToggler(
    private val model: GameProfileViewModel,
    private val post: GamePost,
) {
    suspend fun toggle() {
        val currentLikeState = post.postEntity.likeState
        val currentLikeCount = post.postEntity.likeCount
        // Example: liked with 5 likes sends 4; unliked with 5 sends 6.
        val newLikeCount = if (currentLikeState) currentLikeCount - 1 else currentLikeCount + 1
        model.postRepo.togglePostLike(
            postId = post.postEntity.id,
            likeState = !currentLikeState,
            likeCount = newLikeCount,
        )
    }
}

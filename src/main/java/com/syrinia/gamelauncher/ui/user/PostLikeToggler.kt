/*
 * Flips a post's like state and hands the repository the opposite state with a count adjusted by
 * one.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.post.GamePost
import timber.log.Timber

class PostLikeToggler(
    private val post: GamePost,
    private val model: UserProfileViewModel
) {
    suspend operator fun invoke() {
        Timber.d("onPostLikeClick ${post.postEntity.id}, current ${post.postEntity.likeState}")

        val like = post.postEntity.likeState
        val likeCount = post.postEntity.likeCount
        // A liked post with 5 likes sends 4; an unliked post with 5 sends 6.
        val newLikeCount = if (like) (likeCount - 1) else (likeCount + 1)
        model.postRepo.togglePostLike(post.postEntity.id, !like, newLikeCount)
    }
}

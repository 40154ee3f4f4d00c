/*
 * State transform that records whether older comments remain and refreshes the current post's
 * entity from the given post.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.post.GamePost

class PostHasMoreUpdater(
        private val post: GamePost,
        private val hasMorePreviousComment: Boolean,
) : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(oldState: PostDetailUiState): PostDetailUiState {
        return oldState.copy(
                post = oldState.post?.copy(
                        postEntity = post.postEntity,
                ),
                hasMorePreviousComment = hasMorePreviousComment,
        )
    }
}

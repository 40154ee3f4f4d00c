/*
 * Builds a state transform that replaces the screen's post with the captured post, its entity's
 * comment count raised by one.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.post.GamePost

class CommentCountIncrementer(
        private val post: GamePost,
) : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(oldState: PostDetailUiState): PostDetailUiState {
        // The count comes from the captured post, not oldState, so 4 becomes 5 whatever the state
        // held.
        return oldState.copy(
                post = post.copy(
                        postEntity = post.postEntity.copy(
                                commentCount = post.postEntity.commentCount + 1,
                        ),
                ),
        )
    }
}

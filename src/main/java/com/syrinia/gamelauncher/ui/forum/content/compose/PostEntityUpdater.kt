/*
 * State transform that installs the captured post with its entity's read time and read flag
 * overwritten by the given values.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.post.GamePost

class PostEntityUpdater(
        private val post: GamePost,
        private val readTime: Long,
        private val isRead: Boolean,
) : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(oldState: PostDetailUiState): PostDetailUiState {
        // The post comes from the constructor, not oldState, so any post already in the state is
        // replaced outright.
        return oldState.copy(
                post = post.copy(
                        postEntity = post.postEntity.copy(
                                readTime = readTime,
                                isRead = isRead,
                        ),
                ),
        )
    }
}

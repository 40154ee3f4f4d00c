package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.post.GamePost

/**
 * The isPostOwner flag is computed from the session when the update is applied. It also ends loading.
 */
class PostLoadedUpdater(
        private val model: PostDetailViewModel,
        private val post: GamePost,
) : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(oldState: PostDetailUiState): PostDetailUiState {
        return oldState.copy(
                isPostRefreshing = false,
                isPostOwner = model.userSession.isMe(post.userProfile.uid),
                post = post,
        )
    }
}

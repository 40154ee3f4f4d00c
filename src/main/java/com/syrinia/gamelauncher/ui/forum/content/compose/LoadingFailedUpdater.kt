/*
 * State transform that clears the post refresh flag after a failed fetch, leaving other fields
 * unchanged.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

object LoadingFailedUpdater : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(oldState: PostDetailUiState): PostDetailUiState {
        return oldState.copy(
                isPostRefreshing = false,
        )
    }
}

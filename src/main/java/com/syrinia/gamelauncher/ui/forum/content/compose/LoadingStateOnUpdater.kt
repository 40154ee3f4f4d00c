/*
 * State transform that sets the post refresh flag before a fetch starts, leaving other fields
 * unchanged.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

object LoadingStateOnUpdater : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(oldState: PostDetailUiState): PostDetailUiState {
        return oldState.copy(
                isPostRefreshing = true,
        )
    }
}

/*
 * State transform that swaps in a whole new comment list, discarding the old one rather than
 * merging, and keeps every other field.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.comment.Comment.PostComment
import kotlinx.collections.immutable.ImmutableList

class CommentsUpdater(
        private val comments: ImmutableList<PostComment>,
) : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(oldState: PostDetailUiState): PostDetailUiState {
        return oldState.copy(
                comments = comments,
        )
    }
}

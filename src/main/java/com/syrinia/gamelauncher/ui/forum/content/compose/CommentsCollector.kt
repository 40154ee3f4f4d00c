/*
 * Replaces the comment list held in the post detail state with the given list, dropping whatever
 * list was there before.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.comment.Comment
import kotlinx.collections.immutable.ImmutableList

class CommentsCollector(
    private val model: PostDetailViewModel
) {
    suspend operator fun invoke(items: ImmutableList<Comment.PostComment>) {
        model.setState {
            copy(comments = items)
        }
    }
}

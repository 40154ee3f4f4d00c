/*
 * Replaces the comment list in the detail screen state by handing a CommentsUpdater to the view
 * model's setState.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.comment.Comment.PostComment
import kotlinx.collections.immutable.ImmutableList

suspend fun CommentsUpdateAction(
        model: PostDetailViewModel,
        comments: ImmutableList<PostComment>,
) {
    model.setState(CommentsUpdater(comments = comments))
}

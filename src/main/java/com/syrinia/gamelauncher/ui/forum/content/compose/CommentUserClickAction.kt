/*
 * A no-argument click handler that reads the comment's userId when invoked and passes it to the
 * user callback.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment

class CommentUserClickAction(
    private val onUserClick: (String) -> Unit,
    private val comment: PostComment,
) : () -> Unit {
    override fun invoke() {
        onUserClick(comment.userId)
    }
}

/*
 * A no-argument click handler that, when invoked, passes the comment's userId to the supplied
 * callback.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment

class CommentAvatarClickAction(
    private val onUserClick: (String) -> Unit,
    private val comment: PostComment,
) : () -> Unit {
    override fun invoke() {
        onUserClick(comment.userId)
    }
}

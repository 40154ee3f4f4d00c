package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.comment.Comment

/**
 * Click action that passes the comment author's user id
 */
internal class CommentAuthorClickAction(
    private val onAuthorClick: (String) -> Unit,
    private val comment: Comment
) : () -> Unit {
    override fun invoke() {
        // The id is read from the held comment each time the click fires.
        onAuthorClick(comment.userId)
    }
}

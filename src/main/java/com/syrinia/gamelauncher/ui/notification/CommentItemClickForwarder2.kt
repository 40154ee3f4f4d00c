/*
 * Turns the listener into a three-string function whose post, comment and parent ids reach
 * onCommentItemClick by position.
 */
package com.syrinia.gamelauncher.ui.notification

class CommentItemClickForwarder2(private val listener: OnNotificationItemClickListener) : (String, String, String) -> Unit {
    override fun invoke(postId: String, commentId: String, parentId: String) = listener.onCommentItemClick(postId, commentId, parentId)
}

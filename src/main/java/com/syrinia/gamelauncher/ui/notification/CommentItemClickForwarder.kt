/*
 * Turns the listener into a three-string function that hands the post id and both counts, in that
 * order, to onCommentItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class CommentItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String, String, String) -> Unit {
    override fun invoke(postId: String, likesCount: String, commentsCount: String) = listener.onCommentItemClick(postId, likesCount, commentsCount)
}

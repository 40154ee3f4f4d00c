/*
 * Function object passing its one string to the view model's replyToComment on each call.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

internal class ReplyToCommentRef(
    private val model: ReelCommentsViewModel,
) : (String) -> Unit {
    override fun invoke(comment: String) {
        model.replyToComment(comment)
    }
}

/*
 * Function object forwarding the comment and a nullable replyTo, unchanged, to the view model's
 * postComment.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

private class PostCommentRef(
    private val model: ReelCommentsViewModel,
) : (String, String?) -> Unit {
    override fun invoke(comment: String, replyTo: String?) {
        model.postComment(comment, replyTo)
    }
}

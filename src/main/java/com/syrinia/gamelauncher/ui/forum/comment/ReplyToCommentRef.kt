/*
 * Function object that hands a comment string to the view model's replyToComment.
 */
package com.syrinia.gamelauncher.ui.forum.comment

internal class ReplyToCommentRef(private val model: PostCommentBottomSheetViewModel) : (String) -> Unit {
    override fun invoke(comment: String) {
        model.replyToComment(comment)
    }
}

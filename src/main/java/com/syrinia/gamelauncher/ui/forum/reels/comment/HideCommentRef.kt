/*
 * Function object that passes a comment string to the view model's hideComment.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

internal class HideCommentRef(
    private val model: ReelCommentsViewModel,
) : (String) -> Unit {
    override fun invoke(comment: String) = model.hideComment(comment)
}

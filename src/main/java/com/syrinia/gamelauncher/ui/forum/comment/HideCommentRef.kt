/*
 * Function object that takes a comment string and passes it to the view model's hideComment.
 */
package com.syrinia.gamelauncher.ui.forum.comment

internal class HideCommentRef(private val model: PostCommentBottomSheetViewModel) : (String) -> Unit {
    override fun invoke(comment: String) {
        model.hideComment(comment)
    }
}

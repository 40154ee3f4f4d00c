/*
 * Function object that forwards a comment string to the view model's translateCommentContent
 * method.
 */
package com.syrinia.gamelauncher.ui.forum.comment

internal class TranslateCommentRef(private val model: PostCommentBottomSheetViewModel) : (String) -> Unit {
    override fun invoke(comment: String) {
        model.translateCommentContent(comment)
    }
}

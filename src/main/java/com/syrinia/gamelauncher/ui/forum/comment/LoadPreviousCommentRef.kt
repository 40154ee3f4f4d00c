/*
 * No-argument function object that asks the comment view model to load previous comments.
 */
package com.syrinia.gamelauncher.ui.forum.comment

internal class LoadPreviousCommentRef(private val model: PostCommentBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        model.loadPreviousComment()
    }
}

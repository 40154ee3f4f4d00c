/*
 * Adapts the view model's load-more-comments call to a no-argument function type.
 */
package com.syrinia.gamelauncher.ui.forum.comment

class LoadMoreCommentFunction(
    private val model: PostCommentBottomSheetViewModel,
) : () -> Unit {
    override fun invoke() {
        model.loadMoreComment()
    }
}

/*
 * Two-argument function object that forwards a required string and a nullable string, unchanged
 * and in the same order, to the view model's postComment.
 */
package com.syrinia.gamelauncher.ui.forum.comment

internal class PostCommentRef : (String, String?) -> Unit {
    private val model: PostCommentBottomSheetViewModel

    constructor(model: PostCommentBottomSheetViewModel) {
        this.model = model
    }

    override fun invoke(p1: String, p2: String?) {
        model.postComment(p1, p2)
    }
}

/*
 * Function object passing a comment id and an optional nullable second id to postComment.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class PostCommentReference(
    private val viewModel: PostDetailViewModel
) : (String, String?) -> Unit {
    override fun invoke(commentId: String, toCommentId: String?) {
        viewModel.postComment(commentId, toCommentId)
    }
}

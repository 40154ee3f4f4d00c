/*
 * Callback that passes a comment id to the view model's reply handler.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class ReplyToCommentFunction(private val viewModel: PostDetailViewModel) : (String) -> Unit {
    override fun invoke(id: String) { viewModel.replyToComment(id) }
}

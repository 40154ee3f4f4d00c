/*
 * Callback that passes a comment id to the view model for hiding.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class HideCommentFunction(private val viewModel: PostDetailViewModel) : (String) -> Unit {
    override fun invoke(id: String) { viewModel.hideComment(id) }
}

/*
 * Wraps the view model's loadMoreComment as a no-argument function object.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class LoadMoreCommentReference(
    private val viewModel: PostDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadMoreComment()
    }
}

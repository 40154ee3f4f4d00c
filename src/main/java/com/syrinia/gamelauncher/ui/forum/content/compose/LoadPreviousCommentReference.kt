/*
 * Wraps the view model's loadPreviousComment as a no-argument function object for callers.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class LoadPreviousCommentReference(
    private val viewModel: PostDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadPreviousComment()
    }
}

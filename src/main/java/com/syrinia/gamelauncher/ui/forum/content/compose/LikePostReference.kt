/*
 * Wraps the view model's like action as a no-argument function object.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class LikePostReference(
    private val viewModel: PostDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.likePost()
    }
}

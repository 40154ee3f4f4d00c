/*
 * Zero-argument callback that asks the view model to refresh the post.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class RefreshPostFunction(private val viewModel: PostDetailViewModel) : () -> Unit {
    override fun invoke() { viewModel.refreshPost() }
}

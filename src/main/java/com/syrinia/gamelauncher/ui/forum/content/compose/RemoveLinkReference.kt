/*
 * Wraps the view model's removeLink as a no-argument function object.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class RemoveLinkReference(
    private val viewModel: PostDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.removeLink()
    }
}

/*
 * Wraps the view model's removeReplyUser as a no-argument function object.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class RemoveReplyUserReference(
    private val viewModel: PostDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.removeReplyUser()
    }
}

package com.syrinia.gamelauncher.ui.forum.content

/**
 * Confirming the delete dialog deletes the post; the fragment closes when the delete succeeds.
 */
class DeletePostConfirmListener(
    private val fragment: ContentFragment,
    private val postId: String,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deletePost(postId)
    }
}

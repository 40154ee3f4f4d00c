/*
 * Zero-argument callback that asks the view model to remove the image selection.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class RemoveImageSelectionFunction(private val viewModel: PostDetailViewModel) : () -> Unit {
    override fun invoke() { viewModel.removeImageSelection() }
}

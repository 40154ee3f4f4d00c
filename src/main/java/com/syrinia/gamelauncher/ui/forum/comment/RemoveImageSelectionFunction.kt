/*
 * Adapts the view model's image-selection removal to a no-argument callback type.
 */
package com.syrinia.gamelauncher.ui.forum.comment

class RemoveImageSelectionFunction(
    private val receiver: PostCommentBottomSheetViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.removeImageSelection()
    }
}

/*
 * Exposes the view model's removeLink as a no-argument callback object.
 */
package com.syrinia.gamelauncher.ui.forum.comment

class RemoveLinkFunction(
    private val receiver: PostCommentBottomSheetViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.removeLink()
    }
}

/*
 * Exposes the view model's removeReplyUser as a no-argument callback object.
 */
package com.syrinia.gamelauncher.ui.forum.comment

class RemoveReplyUserFunction(
    private val receiver: PostCommentBottomSheetViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.removeReplyUser()
    }
}

package com.syrinia.gamelauncher.ui.forum.reels.comment

/**
 * Each call forwards to removeReplyUser on the model.
 */
internal class RemoveReplyUserRef(
    private val model: ReelCommentsViewModel,
) : () -> Unit {
    override fun invoke() {
        model.removeReplyUser()
    }
}

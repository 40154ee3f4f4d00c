package com.syrinia.gamelauncher.ui.forum.reels.comment

/**
 * Private to this file; each call forwards to removeReplyUser on the model.
 */
private class RemoveReplyUserRef(
    private val model: ReelCommentsViewModel,
) : () -> Unit {
    override fun invoke() {
        model.removeReplyUser()
    }
}

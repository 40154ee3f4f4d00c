/*
 * Wraps the listener as a three-argument function, so the reel id, SimpleReelModel and comment
 * string pass through unchanged to onReelCommentItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

class ReelCommentItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String, SimpleReelModel, String) -> Unit {
    override fun invoke(reelId: String, reelModel: SimpleReelModel, comment: String) =
        listener.onReelCommentItemClick(reelId, reelModel, comment)
}

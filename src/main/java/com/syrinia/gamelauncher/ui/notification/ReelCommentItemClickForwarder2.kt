/*
 * Exposes the listener as a three-argument function, and each call hands its reel id,
 * SimpleReelModel and comment straight to onReelCommentItemClick in that order.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

class ReelCommentItemClickForwarder2(private val listener: OnNotificationItemClickListener) : (String, SimpleReelModel, String) -> Unit {
    override fun invoke(reelId: String, reelModel: SimpleReelModel, comment: String) =
        listener.onReelCommentItemClick(reelId, reelModel, comment)
}

/*
 * Lets code that takes a plain (String, SimpleReelModel) -> Unit lambda send reel clicks to a
 * listener without knowing its interface.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

/**
 * Exposes [OnNotificationItemClickListener.onReelItemClick] as a function value.
 */
internal class ReelItemClickReference(
    private val listener: OnNotificationItemClickListener,
) : (String, SimpleReelModel) -> Unit {
    override fun invoke(reelId: String, model: SimpleReelModel) {
        listener.onReelItemClick(reelId, model)
    }
}

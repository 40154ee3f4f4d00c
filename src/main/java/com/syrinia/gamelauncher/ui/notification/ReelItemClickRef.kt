package com.syrinia.gamelauncher.ui.notification

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

class ReelItemClickRef(
    private val listener: OnNotificationItemClickListener,
) : (String, SimpleReelModel) -> Unit {
    override fun invoke(id: String, reel: SimpleReelModel) {
        listener.onReelItemClick(id, reel)
    }
}

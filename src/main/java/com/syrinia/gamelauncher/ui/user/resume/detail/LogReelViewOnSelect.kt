/*
 * Callback that logs a reel view event carrying the reel id and game id of the SimpleReelModel it
 * was built with.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

internal class LogReelViewOnSelect(
    private val model: SimpleReelModel,
) : () -> Unit {
    /**
     * Takes no arguments, so the logged ids always come from the stored model.
     */
    override fun invoke() {
        Analytics.logReelView(model.reelId, model.gameInfo.gameId)
    }
}

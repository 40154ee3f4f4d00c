/*
 * Click handler bound to one SimpleReelModel that logs a reel item click with its reel id and game
 * id, then passes that model to onClick.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

internal class LogReelItemClickHandler(
    private val model: SimpleReelModel,
    private val onClick: (SimpleReelModel) -> Unit,
) : (SimpleReelModel) -> Unit {
    override fun invoke(it: SimpleReelModel) {
        Analytics.logReelItemClick(model.reelId, model.gameInfo.gameId)
        // The argument given to invoke is ignored, so both the log and the callback always use the
        // model fixed at construction.
        onClick(model)
    }
}

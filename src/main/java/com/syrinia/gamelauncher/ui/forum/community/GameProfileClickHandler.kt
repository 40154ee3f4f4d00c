/*
 * Wraps a game click callback so that each click first logs the game's id to Analytics and then
 * passes the same game on.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo

private class GameProfileClickHandler(
    private val onClick: (GameInfo) -> Unit,
) : (GameInfo) -> Unit {
    override fun invoke(game: GameInfo) {
        Analytics.logClickGameProfile(game.gameId)
        onClick(game)
    }
}

/*
 * Adapts navigator.showPlayers into a function that takes a GameInfo, forwarding the game info
 * without reading or changing it.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.api.response.GameInfo

class ShowPlayersRef(private val navigator: GameProfileNavigator) : Function1<GameInfo, Unit> {
    override fun invoke(gameInfo: GameInfo) {
        navigator.showPlayers(gameInfo)
    }
}

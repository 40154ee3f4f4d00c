/*
 * Wraps a GameProfileViewModel as a (GameInfo) -> Unit callback that passes each game to
 * addGameToOXOLauncher.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.api.response.GameInfo

class AddGameToOxoLauncherRef(
    private val model: GameProfileViewModel,
) : (GameInfo) -> Unit {
    override fun invoke(gameInfo: GameInfo) {
        model.addGameToOXOLauncher(gameInfo)
    }
}

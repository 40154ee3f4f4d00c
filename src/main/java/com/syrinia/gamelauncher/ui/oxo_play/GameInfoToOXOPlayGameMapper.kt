/*
 * Turns a game paired with an installed flag into a UI model: true maps to Installed and false to
 * NotInstalled, and the game passes through unchanged.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import com.syrinia.core_repo.api.response.GameInfo
import javax.inject.Inject

class GameInfoToOXOPlayGameMapper @Inject constructor() {
    suspend fun map(
        gameInfoPair: Pair<GameInfo, Boolean>
    ): OXOPlayGameUiModel {
        return OXOPlayGameUiModel(
            game = gameInfoPair.first,
            installStatus = if (gameInfoPair.second) {
                InstallStatus.Installed
            } else {
                InstallStatus.NotInstalled
            }
        )
    }
}

/*
 * Provides games in pages, each paired with a Boolean flag, and installs or uninstalls a game by
 * id.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import com.syrinia.core_repo.api.response.GameInfo

interface OXOPlayGameRepo {
    suspend fun installGame(gameId: String, gameUrl: String?)
    suspend fun uninstallGame(gameId: String)
    suspend fun getGames(pageSize: Int, key: String?): List<Pair<GameInfo, Boolean>>
}

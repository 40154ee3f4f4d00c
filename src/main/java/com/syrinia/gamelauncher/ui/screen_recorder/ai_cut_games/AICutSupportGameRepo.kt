/*
 * Contract for listing games that support AI cuts and for checking one game id; by default,
 * listing prefers cached data with a page size of 20.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import com.syrinia.core_repo.api.response.HighlightGameData

interface AICutSupportGameRepo {
    companion object {
        const val DEFAULT_CACHE_SUPPORT_GAMES = 20
    }

    suspend fun getSupportedGames(
        cacheFirst: Boolean = true,
        cursor: String? = null,
        pageSize: Int = DEFAULT_CACHE_SUPPORT_GAMES
    ): List<HighlightGameData>

    suspend fun isGameSupported(gameId: String?): Boolean
}

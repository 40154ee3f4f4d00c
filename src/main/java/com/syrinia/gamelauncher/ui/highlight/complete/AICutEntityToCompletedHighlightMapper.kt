/*
 * Pairs each stored AI cut with its game's info, looked up by gameId through GameRepo, to build
 * the CompletedHighlight that the completed-highlights screen lists.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.mappers.Mapper
import javax.inject.Inject

class AICutEntityToCompletedHighlightMapper @Inject constructor(
    private val gameRepo: GameRepo,
) : Mapper<AICutEntity, CompletedHighlight> {
    /**
     * Suspends on the repository lookup, so it must be called from a coroutine.
     */
    override suspend fun map(from: AICutEntity): CompletedHighlight {
        // Unknown games fall back to a placeholder carrying only the game id
        val gameInfo = gameRepo.getGameInfo(from.gameId) ?: GameInfo(from.gameId, "", "")
        return CompletedHighlight(
            aiCutEntity = from,
            game = gameInfo,
        )
    }
}

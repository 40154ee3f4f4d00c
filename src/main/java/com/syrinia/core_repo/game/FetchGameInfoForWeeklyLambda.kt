/*
 * Looks up game info for a single weekly game by its gameId.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.WeeklyGame

class FetchGameInfoForWeeklyLambda(private val impl: GameRepoImpl, private val game: WeeklyGame) {
    suspend operator fun invoke() = impl.getGameInfo(game.gameId)
}

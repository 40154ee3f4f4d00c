/*
 * Fetches info for the bound gameId through the model's gameRepo.
 */
package com.syrinia.gamelauncher.ui.friendship

class GameInfoLoader(
    private val model: FriendshipViewModel,
    private val gameId: String
) {

    suspend operator fun invoke() = model.gameRepo.getGameInfo(gameId)
}

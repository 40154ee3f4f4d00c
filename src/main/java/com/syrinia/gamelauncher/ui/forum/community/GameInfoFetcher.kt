/*
 * Looks up one game's info by id through the view model's game repository and returns it untyped.
 */
package com.syrinia.gamelauncher.ui.forum.community

class GameInfoFetcher(private val model: CommunityViewModel, private val gameId: String) {
    suspend fun run(): Any? {
        return model.gameRepo.getGameInfo(gameId)
    }
}

/*
 * Fetches one game's typed info by id from the view model's game repository; the result may be
 * null.
 */
package com.syrinia.gamelauncher.ui.forum.community

class LauncherGameInfoFetcher(private val model: CommunityViewModel, private val gameId: String) {
    suspend fun run(): com.syrinia.core_repo.api.response.GameInfo? {
        return model.gameRepo.getGameInfo(gameId)
    }
}

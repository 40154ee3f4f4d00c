/*
 * Builds a leaderboard GameCard from an installed App, using its package name as the game id and
 * fetching its GameInfo from GameRepo; the player total is always 0.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import javax.inject.Inject

class AppToGameCardMapper @Inject constructor(
    private val gameRepo: GameRepo
) {
    suspend fun map(app: App): GameCard {
        // GameRepo must have info for this package, since a null result throws
        // NullPointerException here.
        val info = gameRepo.getGameInfo(app.pkgName)!!
        return GameCard(
            gameId = app.pkgName,
            name = app.appName,
            icon = app.storeImageUrl ?: "",
            totalPlayers = 0L,
            gameType = if (app.isOXOPlayGame()) GameType.WebGame else GameType.Android,
            gameInfo = info
        )
    }
}

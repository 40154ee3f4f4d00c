package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import javax.inject.Inject

/**
 * Back from a leaderboard card to the game it was made from (GameInfoToGameCardMapper keeps it).
 */
class GameCardToGameInfoMapper @Inject constructor() {
    fun map(item: GameCard): GameInfo = item.gameInfo
}

/*
 * Fetches a weekly game's info by passing its gameId to getGameInfo.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.WeeklyGame

suspend fun GameRepoImpl.loadWeeklyGameInfo(game: WeeklyGame): GameInfo? {
    return getGameInfo(game.gameId)
}

/*
 * Fetches a level's board info straight from the game API; any error or cancellation reaches the
 * caller unchanged.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.core_repo.api.response.LevelBoardInfo

class LevelBoardInfoLoader(private val impl: LeaderboardRepoImpl, private val levelId: String) {
    suspend operator fun invoke(): LevelBoardInfo = impl.gameApi.fetchLevelBoardInfo(levelId)
}

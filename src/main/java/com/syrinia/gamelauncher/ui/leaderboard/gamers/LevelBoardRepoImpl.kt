/*
 * Implements the leaderboard contract over GameApi: both methods call the same fetch, differing
 * only in the boolean passed second, true for friends and false for all users, then turn the
 * response into LevelBoardUser lists with the injected mapper.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import com.syrinia.core_repo.api.GameApi
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import com.syrinia.gamelauncher.ui.leaderboard.repo.LevelClearedUsersToLevelBoardUsersMapper
import javax.inject.Inject

class LevelBoardRepoImpl @Inject constructor(
    private val gameApi: GameApi,
    private val levelUserToBoardUserMapper: LevelClearedUsersToLevelBoardUsersMapper
) : LevelBoardRepo {

    override suspend fun getLevelBoardFriends(
        gameId: String,
        pageSize: Int,
        cursor: String?
    ): List<LevelBoardUser> {
        // pageSize and cursor pass through unchanged, and nothing is caught here, so API failures
        // reach the caller.
        return levelUserToBoardUserMapper.map(
            gameApi.fetchLevelBoardClearedGamers(gameId, true, pageSize, cursor)
        )
    }

    override suspend fun getLevelBoardUsers(
        gameId: String,
        pageSize: Int,
        cursor: String?
    ): List<LevelBoardUser> {
        return levelUserToBoardUserMapper.map(
            gameApi.fetchLevelBoardClearedGamers(gameId, false, pageSize, cursor)
        )
    }
}

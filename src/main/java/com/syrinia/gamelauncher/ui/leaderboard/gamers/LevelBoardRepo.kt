/*
 * Contract for paged leaderboard lookups by game, split into friends and all users; the cursor
 * defaults to null when omitted.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser

interface LevelBoardRepo {
    suspend fun getLevelBoardFriends(
        gameId: String,
        pageSize: Int,
        cursor: String? = null
    ): List<LevelBoardUser>

    suspend fun getLevelBoardUsers(
        gameId: String,
        pageSize: Int,
        cursor: String? = null
    ): List<LevelBoardUser>
}

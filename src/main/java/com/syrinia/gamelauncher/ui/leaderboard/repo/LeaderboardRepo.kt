/*
 * Declares the suspend lookups for a game's leaderboards by gameId: a weekly time board for this
 * or another week, paged at 10 rows by default, plus full and mini level and score boards.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

interface LeaderboardRepo {
    suspend fun getWeeklyTimeBoard(
        gameId: String,
        isThisWeek: Boolean,
        pageSize: Int = 10
    ): Board.TimeBoardResult
    suspend fun getLevelBoard(gameId: String): Board.LevelBoardResult
    suspend fun getScoreBoard(gameId: String): Board.ScoreBoardResult
    suspend fun getMiniLevelBoard(gameId: String): MiniLeaderboard.LevelBoard
    suspend fun getMiniScoreBoard(gameId: String): MiniLeaderboard.ScoreBoard

}

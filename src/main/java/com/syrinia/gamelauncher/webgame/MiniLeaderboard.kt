/*
 * Models two shapes of a compact leaderboard: ranked scores with a won-over percentage, or level
 * completion with nearby players and a completion count. The companion builds fixed sample
 * instances of each from fake data.
 */
package com.syrinia.gamelauncher.webgame

import androidx.compose.runtime.Immutable
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.fakeRanks
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import org.threeten.bp.ZonedDateTime

sealed class MiniLeaderboard {
    companion object {
        /**
         * slice(0..3) is inclusive, taking the first four ranks; it throws if fakeRanks returns
         * fewer than four.
         */
        fun fakeScoreBoard() = ScoreBoard(
            ranks = fakeRanks()
                .slice(0..3)
                .toPersistentList(),
            wonOverPercentage = "50%",
            isOnTopRank = false
        )

        /**
         * Builds four fake users from the strings "1" through "4", stamped with the current time.
         */
        fun fakeLevelBoard() = LevelBoard(
            closeGamers = (1..4).map { LevelBoardUser.fake(it.toString()) }.toImmutableList(),
            totalCompleteUsers = 100,
            userCompleteDate = ZonedDateTime.now(),
        )
    }

    /**
     * wonOverPercentage is already formatted text such as "50%", not a number.
     */
    data class ScoreBoard(
        val ranks: ImmutableList<Rank>,
        val wonOverPercentage: String,
        val isOnTopRank: Boolean,
    ) : MiniLeaderboard()

    @Immutable
    data class LevelBoard(
        val closeGamers: ImmutableList<LevelBoardUser>,
        val totalCompleteUsers: Long,
        val userCompleteDate: ZonedDateTime? = null,
    ) : MiniLeaderboard()
}

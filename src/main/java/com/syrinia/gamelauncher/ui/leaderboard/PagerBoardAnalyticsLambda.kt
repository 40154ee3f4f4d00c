/*
 * Logs a leaderboard screen view for the board at a pager position. The screen name depends on the
 * board's type and, for time boards, on isThisWeek.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core.bus.Analytics
import kotlinx.collections.immutable.ImmutableList

internal class PagerBoardAnalyticsLambda(
    private val boards: ImmutableList<Board>,
  ) {

    suspend operator fun invoke(index: Float) {
        // The index is truncated, so 1.7 reads board 1. Loading boards, and indices outside the
        // list (which give null), log nothing.
        when (val board = boards.getOrNull(index.toInt())) {
            is Board.Loading -> Unit
            is Board.LevelBoardResult -> Analytics.logGameScreenView(
                "leaderboard_level",
                board.gameId,
            )
            is Board.ScoreBoardResult -> Analytics.logGameScreenView(
                "leaderboard_point",
                board.gameId,
            )
            is Board.TimeBoardResult -> when (board.isThisWeek) {
                // A null isThisWeek is not possible here only if the property is non-null; any
                // non-true value logs last week.
                true -> Analytics.logGameScreenView(
                    "leaderboard_time_thisweek",
                    board.gameId,
                )
                else -> Analytics.logGameScreenView(
                    "leaderboard_time_lastweek",
                    board.gameId,
                )
            }
            null -> Unit
        }
    }

}

/*
 * Holds one week's leaderboard page: its date and time strings, whether it is the current week,
 * its game cards and boards, and a refreshing flag.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class WeeklyPage(
    val dateRange: String,
    val startDateTime: String,
    val endDateTime: String,
    val resetDateTime: String,
    val settleStartDateTime: String,
    val settleEndDateTime: String,
    val isThisWeek: Boolean,
    val gameCardList: ImmutableList<GameCard> = persistentListOf(),
    val boardList: ImmutableList<Board> = persistentListOf(),
    val isRefreshing: Boolean = false,
) {
    companion object {
        /**
         * All six strings are empty and isThisWeek is false, with empty lists and not refreshing.
         */
        val EMPTY = WeeklyPage("", "", "", "", "", "", false)
    }
}

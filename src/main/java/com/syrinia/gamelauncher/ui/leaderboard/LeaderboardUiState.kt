/*
 * Holds one snapshot of the leaderboard screen: loading, refresh and error flags, the user, game
 * cards, board lists and nested expansion flags keyed by string, and settlement date text.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.user.UserState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

@Immutable
data class LeaderboardUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val hasError: Boolean = false,
    val userState: UserState? = null,
    val initialGameId: String? = null,
    val initialToLastWeek: Boolean = false,
    val gameCardList: ImmutableList<GameCard> = persistentListOf(),
    val boardMap: ImmutableMap<String, ImmutableList<Board>> = persistentMapOf(),
    val boardExpandState: ImmutableMap<String, ImmutableMap<Int, Boolean>> = persistentMapOf(),
    val nextSyncDate: String = "",
    val isSettling: Boolean = false,
    val isThisWeekOpened: Boolean = false,
    val nextSettledDate: String = "",
    val hasLocalRecord: Boolean = false
) {
    companion object {
        /**
         * A single shared instance with every default: all flags false, null user and game id,
         * empty collections, blank date strings.
         */
        val empty = LeaderboardUiState()
    }
}

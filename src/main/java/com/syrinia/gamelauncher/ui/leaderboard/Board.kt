package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core_repo.user.UserProfile
import kotlinx.collections.immutable.ImmutableList
import org.threeten.bp.ZonedDateTime

/**
 * One board of a game on the leaderboard: a placeholder while it loads, then the time, score or
 * level board. A `when` over it handles these four. A rank number of -1 means the user has none.
 */
sealed class Board {
    abstract val gameId: String

    data class Loading(override val gameId: String) : Board()

    /** The weekly play-time board; nearby ranks are null when the user is in the top ranks. */
    data class TimeBoardResult(
        override val gameId: String,
        val topRanks: ImmutableList<Rank>,
        val userNearbyRanks: ImmutableList<Rank>?,
        val userRankNumber: Long,
        val wonOverPercentage: String,
        val isThisWeek: Boolean = true,
        val isSettling: Boolean = false,
        val isThisWeekOpened: Boolean = true,
        val hasLocalRecord: Boolean = false,
        val willSettleAt: String = "",
        val willUpdateAt: String = "",
    ) : Board() {
        /** The same cases that give the board a bottom hint: settling, preparing, or no rank. */
        val shouldDisplayBottomHint: Boolean
            get() = isSettling || (isThisWeek && !isThisWeekOpened) || userRankNumber == -1L
    }

    /** The all-time score board; nearby ranks are null when the user is in the top ranks. */
    data class ScoreBoardResult(
        override val gameId: String,
        val topRanks: ImmutableList<Rank>,
        val userNearbyRanks: ImmutableList<Rank>?,
        val userRankNumber: Long,
        val wonOverPercentage: String,
    ) : Board() {
        /** The score board's only bottom hint is the one for a user with no record. */
        val shouldDisplayBottomHint: Boolean
            get() = userRankNumber == -1L
    }

    /** The users who cleared the game's last level: those the user follows, then the others. */
    data class LevelBoardResult(
        override val gameId: String,
        val closeGamers: ImmutableList<LevelBoardUser>,
        val otherGamers: ImmutableList<LevelBoardUser>,
        val totalCompleteUsers: Long,
        val userCompleteDate: ZonedDateTime?,
        val userProfile: UserProfile?,
    ) : Board()
}

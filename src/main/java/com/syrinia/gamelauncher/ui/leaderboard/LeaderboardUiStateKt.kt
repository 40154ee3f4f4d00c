/*
 * Adds two Board helpers, one for the loading check and one for scrollability, plus builders of
 * fixed sample leaderboard data: two weekly pages dated from the sync-zone Monday, a five-game
 * card list, and time and score boards of generated ranks. fakeBoardMap and fakeThisWeeklyPage
 * both call fakeGameList, and the board builders draw on fakeRanks and fakeUserNearbyRanks, which
 * call fakeRank.
 */
@file:JvmName("LeaderboardUiStateKt")

package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core.constant.PlayHistoryConst
import com.syrinia.core.extension.lastWeek
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.ui.leaderboard.Board.LevelBoardResult
import com.syrinia.gamelauncher.ui.leaderboard.Board.Loading
import com.syrinia.gamelauncher.ui.leaderboard.Board.ScoreBoardResult
import com.syrinia.gamelauncher.ui.leaderboard.Board.TimeBoardResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatterBuilder

/**
 * An empty list also returns true, since all() holds on no elements.
 */
fun ImmutableList<out Board>.isLoading(): Boolean = all { it is Loading }

/**
 * For time boards the two rank clauses together require userRankNumber != -1 in either week, so
 * one scrolls only with no nearby ranks, a known rank, no settling and, for this week, the week
 * opened. Example: fakeTimeBoard has three nearby ranks and rank -1, so it gives false.
 */
val Board.scrollable: Boolean
    get() = when (this) {
        is TimeBoardResult -> userNearbyRanks.isNullOrEmpty() &&
            (isThisWeekOpened || !isThisWeek) &&
            (isThisWeek || userRankNumber != -1L) &&
            (!isThisWeek || userRankNumber != -1L) &&
            !isSettling

        is ScoreBoardResult -> userNearbyRanks.isNullOrEmpty() && userRankNumber != -1L
        is LevelBoardResult -> if (userProfile != null) {
            // With a profile, scrolling needs a completion date.
            userCompleteDate != null
        } else {
            // A null profile always yields true.
            true
        }

        is Loading -> false
    }


// region fake data
internal fun fakeThisWeeklyPage(): WeeklyPage {
    val dateFormatter = DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter()
    val dayMonthFormatter = DateTimeFormatterBuilder().appendPattern("MM-dd").toFormatter()
    // Week start is taken in the sync zone: now is converted there, moved to Monday of that week
    // and set to midnight.
    val startDate = LocalDateTime.now()
        .atZone(ZoneId.systemDefault())
        .withZoneSameInstant(ZoneId.of(PlayHistoryConst.SYNC_ZONE))
        .with(DayOfWeek.MONDAY)
        .with(LocalTime.MIDNIGHT)
    val startLocalDate = startDate.withZoneSameInstant(ZoneId.systemDefault())
    // Pairs the full start date with the month-day six days later.
    val startLocalTimestamp = startLocalDate.let {
        "${dateFormatter.format(it)} ~ ${dayMonthFormatter.format(it.plusDays(6))}"
    }
    val gameCardList = fakeGameList()
    val startTimestamp = startLocalDate
        .format(dateFormatter)
    // Sunday 23:59 in the sync zone, converted to the device zone; with a date-only pattern the
    // shown day can shift.
    val endTimestamp = startDate
        .plusDays(6)
        .with(LocalTime.of(23, 59))
        .withZoneSameInstant(ZoneId.systemDefault())
        .format(dateFormatter)
    val resetDateTime = startLocalDate.plusDays(7)
    // Reset plus 12 hours; only dates are formatted, so settleStartDateTime always equals
    // resetDateTime.
    val nextSyncDateTime = resetDateTime.plusHours(17 - 5)

    // One Loading board per card, so boardList.isLoading() is true.
    return WeeklyPage(
        dateRange = startLocalTimestamp,
        startDateTime = startTimestamp,
        endDateTime = endTimestamp,
        resetDateTime = resetDateTime.format(dateFormatter),
        settleStartDateTime = resetDateTime.format(dateFormatter),
        settleEndDateTime = nextSyncDateTime.format(dateFormatter),
        isThisWeek = true,
        gameCardList = gameCardList,
        boardList = gameCardList.map { Board.Loading(it.gameId) }.toPersistentList()
    )
}

internal fun fakeLastWeeklyPage(): WeeklyPage {
    val dateFormatter = DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter()
    val dayMonthFormatter = DateTimeFormatterBuilder().appendPattern("MM-dd").toFormatter()
    // Unlike the this-week page, every timestamp here shows hour and minute.
    val dateTimeFormatter = DateTimeFormatterBuilder().appendPattern("yyyy/MM/dd HH:mm").toFormatter()
    val startDate = LocalDateTime.now()
        .atZone(ZoneId.systemDefault())
        .withZoneSameInstant(ZoneId.of(PlayHistoryConst.SYNC_ZONE))
        .with(DayOfWeek.MONDAY)
        .with(LocalTime.MIDNIGHT)
    val startLocalDate = startDate.withZoneSameInstant(ZoneId.systemDefault())
    val startLocalTimestamp = startLocalDate.let {
        // Dates are shifted with lastWeek() before formatting.
        val lastWeekDate = it.toLocalDate().lastWeek()
        "${dateFormatter.format(lastWeekDate)} ~ ${dayMonthFormatter.format(lastWeekDate.plusDays(6))}"
    }
    val startTimestamp = startLocalDate
        .lastWeek()
        .format(dateTimeFormatter)
    val endTimestamp = startDate
        .lastWeek()
        .plusDays(6)
        .with(LocalTime.of(23, 59))
        .withZoneSameInstant(ZoneId.systemDefault())
        .format(dateTimeFormatter)
    // Reset is the shifted start plus seven days, and settlement ends 12 hours after it.
    val resetDateTime = startLocalDate.lastWeek().plusDays(7)
    val nextSyncDateTime = resetDateTime.plusHours(17 - 5)

    // Both lists are empty, so boardList.isLoading() is also true.
    return WeeklyPage(
        dateRange = startLocalTimestamp,
        startDateTime = startTimestamp,
        endDateTime = endTimestamp,
        resetDateTime = resetDateTime.format(dateTimeFormatter),
        settleStartDateTime = resetDateTime.format(dateTimeFormatter),
        settleEndDateTime = nextSyncDateTime.format(dateTimeFormatter),
        isThisWeek = false,
        gameCardList = persistentListOf(),
        boardList = persistentListOf()
    )
}

internal fun fakeBoardMap(): ImmutableMap<String, ImmutableList<Board>> {
    // Maps each of the five game ids to a time board, then a score board.
    return fakeGameList().associate {
        it.gameId to listOf(
            fakeTimeBoard(it.gameId),
            fakeScoreBoard(it.gameId)
        ).toImmutableList()
    }.toImmutableMap()
}

internal fun fakeGameList(): ImmutableList<GameCard> {
    // Only game 1 is a favorite; every card reports 99999 players.
    return (1..5L).map {
        GameCard(
            gameId = it.toString(),
            name = "$it",
            icon = "https://lh3.googleusercontent.com/R6hmyJ6ls6wskk5hHFoW02yEyJpSG36il4JBkVf-Aojb1q4ZJ9nrGsx6lwsRtnTqfA=w340",
            totalPlayers = 99999,
            isFavorite = it == 1L,
            gameType = GameType.WebGame,
            gameInfo = GameInfo.fake(it.toInt())
        )
    }.toPersistentList()
}

/**
 * Int.MAX_VALUE divided by a Long rank gives a Long: rank 1 gives 2147483647, rank 2 gives
 * 1073741823, rank 0 throws ArithmeticException. The avatar string embeds the current millisecond
 * time, so it differs between calls.
 */
internal fun fakeRank(rank: Long): Rank {
    return Rank(
        rankNumber = rank,
        score = (Int.MAX_VALUE / rank),
        userId = rank.toString(),
        userName = "User $rank",
        avatar = "https://i.pravatar.cc/100?time=${System.currentTimeMillis()}",
        isUserOfficial = true,
        isUserSubscribed = false,
    )
}

/**
 * A size below 1 yields an empty list.
 */
internal fun fakeRanks(size: Long = 10): List<Rank> {
    return (1..size).map {
        fakeRank(it)
    }
}

internal fun fakeUserNearbyRanks(): List<Rank> {
    // Ranks 98, 99 and 100.
    return (98..100L).map { fakeRank(it) }
}

internal fun fakeTimeBoard(gameId: String): TimeBoardResult {
    return TimeBoardResult(
        gameId = gameId,
        topRanks = fakeRanks().toPersistentList(),
        userNearbyRanks = fakeUserNearbyRanks().toPersistentList(),
        userRankNumber = -1,
        wonOverPercentage = "-",
        isThisWeek = true,
        isSettling = false,
        isThisWeekOpened = true,
        true,
    )
}

internal fun fakeScoreBoard(gameId: String): ScoreBoardResult {
    // Rank 3 passes the rank check, yet the non-empty nearby ranks make scrollable false.
    return ScoreBoardResult(
        gameId = gameId,
        topRanks = fakeRanks().toPersistentList(),
        userNearbyRanks = fakeUserNearbyRanks().toPersistentList(),
        userRankNumber = 3,
        wonOverPercentage = "87%",
    )
}
// endregion

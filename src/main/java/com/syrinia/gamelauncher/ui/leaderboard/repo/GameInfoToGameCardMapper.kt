/*
 * Converts a GameInfo into a GameCard, choosing which leaderboards the card offers and looking up
 * its player total in GameTotalPlayerRepo only after info is ready.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.game.GameTotalPlayerRepo
import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

class GameInfoToGameCardMapper @Inject constructor(
    private val totalPlayerRepo: GameTotalPlayerRepo
) {
    suspend fun map(
        item: GameInfo,
        infoReady: Boolean
    ): GameCard {
        // A null boardType counts as Time. Score and Level games also get a Time board, listed
        // second, so a Score game yields [Score, Time].
        val boardTypes = when (item.boardType ?: BoardType.Time) {
            BoardType.Time -> listOf(BoardType.Time)
            BoardType.Score -> listOf(BoardType.Score, BoardType.Time)
            BoardType.Level -> listOf(BoardType.Level, BoardType.Time)
        }
        // When infoReady is false, the repo is never queried; that case and a missing total from
        // the repo both give 0.
        val totalPlayer = if (infoReady) {
            totalPlayerRepo.getTotalPlayer(item.gameId) ?: 0L
        } else 0L

        return GameCard(
            gameId = item.gameId,
            name = item.name,
            icon = item.icon,
            totalPlayers = totalPlayer,
            gameType = item.gameType ?: GameType.Android,
            boardTypes = boardTypes.toImmutableList(),
            isInfoReady = infoReady,
            gameInfo = item
        )
    }

}

/*
 * Groups one game's identity, player count, type, board types and info into a value, with favorite
 * and readiness defaulting to false and no board types.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.GameType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Compose may skip recomposing for an equal card, and the immutable board list supports that
 * promise.
 */
@Immutable
data class GameCard(
    val gameId: String,
    val name: String,
    val icon: String,
    val totalPlayers: Long,
    val isFavorite: Boolean = false,
    val gameType: GameType,
    val boardTypes: ImmutableList<BoardType> = persistentListOf(),
    val isInfoReady: Boolean = false,
    val gameInfo: GameInfo
)

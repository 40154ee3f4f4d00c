/*
 * Compose-stable model of a played game that keeps its full GameInfo next to its display fields.
 */
package com.syrinia.core_repo.game

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo

@Immutable
data class PlayedGame(
    val gameId: String,
    val iconUrl: String,
    val name: String,
    val isOXOGame: Boolean = false,
    val gameInfo: GameInfo,
)

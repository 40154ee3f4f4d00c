/*
 * Pairs a game with its install status as one immutable Compose list item.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo

@Immutable
data class OXOPlayGameUiModel(
    val game: GameInfo,
    val installStatus: InstallStatus,
)

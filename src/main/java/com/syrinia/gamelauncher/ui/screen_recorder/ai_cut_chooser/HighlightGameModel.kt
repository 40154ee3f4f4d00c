/*
 * Pairs a game's data with the icon, name and local id to display and its AI mode, marked
 * immutable for Compose.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.HighlightGameData

@Immutable
data class HighlightGameModel(
    val gameData: HighlightGameData,
    val displayGameIcon: String,
    val displayGameName: String,
    val localGameId: String,
    val aiMode: AIMode
)

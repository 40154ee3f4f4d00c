/*
 * UI state for the supported-games list, holding the games shown (empty by default) and the
 * paginator's load state (null by default).
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.HighlightGameModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AICutSupportedGamesState(
    val supportedGames: ImmutableList<HighlightGameModel> = persistentListOf(),
    val loadState: Paginator.PagingState.LoadState? = null
)

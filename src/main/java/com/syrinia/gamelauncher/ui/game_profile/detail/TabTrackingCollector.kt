package com.syrinia.gamelauncher.ui.game_profile.detail

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that takes a page position, picks the tab at that page and tracks
 * the screen for it.
 */
private class TabTrackingCollector(
    private val tabs: PersistentList<GameProfileTab>,
    private val state: GameProfileUiState
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Position truncates to a tab index, e.g. 2.7 picks tabs[2]; at or past tabs.size throws.
        trackScreen(
            tabs[value.toInt()],
            state.game.gameId,
            state.isGameInstalled
        )
    }
}

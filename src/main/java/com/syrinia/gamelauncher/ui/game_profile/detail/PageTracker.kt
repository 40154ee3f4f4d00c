/*
 * Truncates value to a page index and reports it to trackScreen with the state's game id and
 * install flag.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

public class PageTracker(private val state: GameProfileUiState) {
    public suspend fun track(value: Float) =
        trackScreen(
            value.toInt(),
            state.game.gameId,
            state.isGameInstalled
        )
}

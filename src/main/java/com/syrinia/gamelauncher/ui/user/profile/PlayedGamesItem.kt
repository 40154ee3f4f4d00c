/*
 * Shows the played games from the shared profile view state in a lazy list item and hands each
 * tapped game to the caller's click callback unchanged.
 */
package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.view.PlayedGames

/**
 * Item wrapper for PlayedGames
 */
internal class PlayedGamesItem(
    private val viewState: ProfileContentViewState,
    private val onGameClick: (GameInfo) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        PlayedGames(
            playedGames = viewState.gameProfileState.playedGames,
            onItemClick = onGameClick,
        )
    }
}

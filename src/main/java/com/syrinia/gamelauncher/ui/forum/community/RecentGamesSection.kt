/*
 * Picks between a carousel of recent games and an empty placeholder, depending on whether the view
 * state holds any recent games.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.GameInfo

@Composable
private fun RecentGamesSection(
    viewState: CommunityViewState,
    onGameClick: (GameInfo) -> Unit,
    onVisibilityChange: (visible: Boolean) -> Unit,
) {
    if (viewState.recentGames.isNotEmpty()) {
        GamesCarousel(
            games = viewState.recentGames,
            onGameClick = { onGameClick(it) },
            onVisibilityChange = onVisibilityChange,
        )
    } else {
        EmptyGamesPlaceholder()
    }
}

/*
 * Logs the target page index, then selects the game card at that index with the flag true. An
 * index outside the list, say 5 with 3 cards, selects nothing.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.MutableIntState
import timber.log.Timber

suspend fun ScrollToTargetGroupLambda(
    uiState: LeaderboardUiState,
    targetGroupPage: MutableIntState,
    onGameCardSelected: (GameCard, Boolean) -> Unit
) {
    Timber.d("targetGroupPage: ${targetGroupPage.intValue}")
    uiState.gameCardList.getOrNull(targetGroupPage.intValue)?.let {
        onGameCardSelected(it, true)
    }
}

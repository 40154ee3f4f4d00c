/*
 * Renders the leaderboard with sample data for a signed-out user, with click and favorite handlers
 * that do nothing.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.Composable

object LeaderboardPreviewLambda {
    @Composable
    fun Content() {
        Leaderboard(
            board = fakeBoard("com.syrinia.gamelauncher"),
            isUserSignedIn = false,
            onCardClick = {},
            onFavoriteToggle = {}
        )
    }
}

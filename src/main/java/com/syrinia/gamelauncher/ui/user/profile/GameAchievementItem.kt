/*
 * Renders the achievement block as a lazy list row from the shared profile view state. A
 * constructor flag picks either the full variant, with the leaderboard settled date and both click
 * callbacks, or a plain variant with only the top rank history.
 */
package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.user.view.GameAchievement

/**
 * Item wrapper for GameAchievement
 */
internal class GameAchievementItem(
    private val showSettledDate: Boolean,
    private val viewState: ProfileContentViewState,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The flag is a constructor value, so showing the other variant needs a new item instance.
        if (showSettledDate) {
            GameAchievement(
                topRankHistory = viewState.gameProfileState.topRankHistory,
                updatedAt = viewState.leaderboardSettledDate,
                onStartPlay = onPrimaryClick,
                onClick = onSecondaryClick,
            )
        } else {
            GameAchievement(topRankHistory = viewState.gameProfileState.topRankHistory)
        }
    }
}

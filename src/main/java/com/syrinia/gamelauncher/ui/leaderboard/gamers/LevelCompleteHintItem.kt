/*
 * Lazy-list item content that shows the user's level-complete hint for one level, with 20dp
 * padding below it. Like other item lambdas, it takes the item scope as its argument.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.boards.UserLevelCompleteHint

class LevelCompleteHintItem(
    private val user: UserProfile,
    private val levelName: String,
    private val uiState: LevelBoardGamersUiState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only `totalCompleteGamers` is read from the UI state.
        UserLevelCompleteHint(
            Modifier.padding(bottom = 20.dp),
            user,
            levelName,
            uiState.totalCompleteGamers
        )
    }
}

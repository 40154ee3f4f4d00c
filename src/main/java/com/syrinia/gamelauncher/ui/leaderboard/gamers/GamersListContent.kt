/*
 * Draws the gamers list of a level board as a full-size lazy column with bottom padding and 8dp
 * gaps between items. The class is itself a composable lambda, so callers can pass an instance
 * wherever a `@Composable () -> Unit` is expected. The caller owns the `LazyListState`, so scroll
 * position lives outside and can be shared with other controls. `LevelBoardGamerListBuilder`
 * builds the row content from the level id, user, UI state and click handler.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.composables.LevelBoardGamerListBuilder

import com.syrinia.core_repo.user.UserProfile

class GamersListContent(
    private val bottomPadding: Dp,
    private val listState: LazyListState,
    private val levelId: String,
    private val user: UserProfile,
    private val uiState: LevelBoardGamersUiState,
    private val onItemClick: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The builder is kept across recompositions while all four keys stay equal. A change in
        // any one of them, such as a new `uiState` instance, creates a new builder.
        LazyColumn(
            modifier = Modifier.fillMaxSize(), state = listState, contentPadding = PaddingValues(
                bottom = bottomPadding
            ), verticalArrangement = Arrangement.spacedBy(
                8.dp
            ),
            content = remember(levelId, user, uiState, onItemClick) {
                LevelBoardGamerListBuilder(
                    levelId = levelId,
                    user = user,
                    uiState = uiState,
                    onItemClick = onItemClick
                )
            }
        )
    }
}

/*
 * Renders the profile's game resume block in a lazy list item from the shared view state and the
 * caller's paging and selection inputs. Callbacks that need the selected game id are wrapped so
 * the block can call them without it. The rest are passed through unchanged.
 */
package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.ProfileGameResumeBlock

/**
 * Item wrapper for ProfileGameResumeBlock
 */
internal class GameResumeItem(
    private val viewState: ProfileContentViewState,
    private val hasMore: Boolean,
    private val onLoadMore: () -> Unit,
    private val selectedGameId: String,
    private val onGameIdSelected: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onResumeAction: (GameResumeUiModel, String) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val gameResumeList = viewState.gameResumeList
        val gameResumeListAppending = viewState.isGameResumeListAppending

        // Bind the selected game id into the callbacks
        val onGameIdSelectedAction: () -> Unit = remember(selectedGameId, onGameIdSelected) {
            { onGameIdSelected(selectedGameId) }
        }
        // Adds the selected game id as the second argument, so a tapped resume reaches the caller
        // as (model, selectedGameId).
        val onResumeActionWithId: (GameResumeUiModel) -> Unit = remember(selectedGameId, onResumeAction) {
            { model: GameResumeUiModel -> onResumeAction(model, selectedGameId) }
        }

        // The appending flag drives showTitle, and hasMore drives the hint.
        ProfileGameResumeBlock(
            resumes = gameResumeList,
            showTitle = gameResumeListAppending,
            gameResumeHintEnabled = hasMore,
            onCreate = onLoadMore,
            onRefresh = onGameIdSelectedAction,
            onDismiss = onRetry,
            onOpenGameResume = onResumeActionWithId,
        )
    }
}

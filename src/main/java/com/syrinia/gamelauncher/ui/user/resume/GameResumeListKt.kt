/*
 * Shows a user's game resumes as a paged list and opens one when it is tapped. GameResumeListRoute
 * logs a screen view, collects GameResumeListViewModel state and wires navigator and loadMore
 * callbacks into GameResumeListScreen. The screen shows a loading placeholder or a Scaffold around
 * GameResumeListContent. The content list hands loadMore to OnApproachingEnd and adds a spinner
 * footer while a page is appending.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun GameResumeListRoute(
    navigator: GameResumeListNavigator,
    model: GameResumeListViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the event is sent once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { Analytics.logScreenView("game_resume_list") }

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state by model.state.collectAsStateWithLifecycle()

    GameResumeListScreen(
        state = state,
        onBack = navigator::navigateUp,
        onLoadMore = model::loadMore,
        onOpenGameResume = { gameResume, contentId, isCourse ->
            navigator.openGameResume(gameResume, contentId, isCourse)
        }
    )
}

@Composable
internal fun GameResumeListScreen(
    modifier: Modifier = Modifier,
    state: GameResumeListState,
    onBack: (() -> Unit)? = null,
    onLoadMore: () -> Unit = {},
    onOpenGameResume: (GameResumeUiModel, String, Boolean) -> Unit
) {
    // The early return skips the Scaffold entirely, so no app bar or list is shown while loading.
    if (state.isLoading()) {
        LoadingScreen(text = stringResource(R.string.string_loading))
        return
    }
    Scaffold(
        modifier = modifier, topBar = {
            onBack?.let {
                CommonAppBar(
                    title = {
                        UserHeaderRow(state)
                    },
                    onNavigationClick = it
                )
            }
        }) {
        GameResumeListContent(
            resumes = state.gameResumes,
            showFooter = state.listLoadState?.isAppending == true,
            onLoadMore = onLoadMore,
            onOpenGameResume = { gameResume ->
                onOpenGameResume(
                    gameResume, state.userProfile?.uid.orEmpty(), state.fromEditable
                )
            },
            modifier = Modifier.padding(it)
        )
    }
}

@Composable
internal fun GameResumeListContent(
    modifier: Modifier = Modifier,
    resumes: ImmutableList<GameResumeUiModel>,
    showFooter: Boolean,
    onLoadMore: () -> Unit = {},
    onOpenGameResume: (GameResumeUiModel) -> Unit
) {
    // Remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    listState.OnApproachingEnd(threshold = 1, callback = { onLoadMore() })
    LazyColumn(modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is given, so items are tracked by position.
        items(resumes) { gameResume ->
            GameResumeListItem(
                modifier = Modifier.fillMaxWidth(),
                gameResume = gameResume,
                onOpenGameResume = onOpenGameResume,
            )
        }
        // Progress footer while the next page is being appended
        if (showFooter) {
            // The footer is a separate trailing item, so it becomes visible only after scrolling
            // past the last resume.
            item {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

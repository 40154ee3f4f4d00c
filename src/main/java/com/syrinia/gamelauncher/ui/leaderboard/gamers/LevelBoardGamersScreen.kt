/*
 * Shows the gamers on one level's leaderboard: friends and followed users, or other gamers,
 * depending on showFriends. LevelBoardGamersRoute collects the view model's state with lifecycle
 * awareness, logs one screen view, and passes the state plus navigator and view-model callbacks to
 * LevelBoardGamersScreen. That screen wraps the content in a Scaffold whose title follows
 * showFriends. LevelBoardGamersContent chooses loading, error or list rendering from loadState,
 * and drives paging, pull-to-refresh and a scroll-to-top button from one shared LazyListState.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.isScrollingUp
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.boards.LevelBoardUserItem
import com.syrinia.gamelauncher.ui.leaderboard.boards.UserLevelNotCompleteHint
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.zj.refreshlayout.SwipeRefreshLayout

@Composable
fun LevelBoardGamersRoute(
    navigator: LevelBoardGamersNavigator,
    model: LevelBoardGamersViewModel = hiltViewModel(),
) {
    val state = model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once when the route enters composition and reads the state at that
    // moment, so a later change of showFriends or gameId is not logged again.
    LaunchedEffect(Unit) {
        if (state.value.showFriends) {
            Analytics.logGameScreenView("leaderboard_level_follow_list", state.value.gameId)
        } else {
            Analytics.logGameScreenView("leaderboard_level_other_list", state.value.gameId)
        }
    }
    // Method references keep the screen free of the navigator and view model, so the screen can
    // also be used with its default no-op lambdas.
    LevelBoardGamersScreen(
        state = state.value,
        onNavigateUp = navigator::navigateUp,
        onUserClick = navigator::openUserProfile,
        onRefresh = model::refresh,
        onLoadMore = model::onLoadMore,
    )
}

@Composable
fun LevelBoardGamersScreen(
    state: LevelBoardGamersUiState,
    onNavigateUp: () -> Unit = {},
    onUserClick: (String) -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            CommonAppBar(
                title = if (state.showFriends) {
                    stringResource(id = R.string.friends_and_following)
                } else {
                    stringResource(id = R.string.other_gamers)
                },
                onNavigationClick = onNavigateUp,
            )
        }
    ) {
        // The Scaffold's inner padding is applied first so the content clears the app bar, then
        // 16dp on top and 20dp on each side are added.
        LevelBoardGamersContent(
            state = state,
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(top = 16.dp)
                .padding(horizontal = 20.dp),
            onUserClick = onUserClick,
            onRefresh = onRefresh,
            onLoadMore = onLoadMore
        )
    }
}

@Composable
fun LevelBoardGamersContent(
    state: LevelBoardGamersUiState,
    modifier: Modifier = Modifier,
    onUserClick: (String) -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    val loadState = state.loadState
    // A null loadState counts as a first load, and this check runs before the error check, so a
    // state that is both initial-loading and in error shows the loading screen.
    if (loadState == null || loadState.isInitialLoading) {
        LoadingScreen(text = stringResource(R.string.string_loading))
        return
    }
    if (loadState.isErrorState) {
        // Retry from the error screen reuses the same refresh callback as pull-to-refresh.
        ErrorStatusScreen(onRefresh = onRefresh)
        return
    }
    val userCompleteDate = state.userCompleteDate
    val userProfile = state.userProfile
    val listState = rememberLazyListState()
    // Paging follows the scroll position: as the list nears its end, the extension calls
    // onLoadMore, which the route forwards to the view model.
    listState.OnApproachingEnd(threshold = 10, callback = { onLoadMore() })
    // The scroll-to-top button is shown while the list is not scrolling up
    val showScrollToTop = !listState.isScrollingUp()
    // Leaves room for the "not complete" hint when the user has no completion date
    val bottomPadding = if (userCompleteDate == null) 92.dp else 40.dp
    // The refresh indicator shows only while isRefreshing, since an initial load has already
    // returned above.
    SwipeRefreshLayout(
        refreshing = loadState.isRefreshing,
        onRefresh = { onRefresh() },
        modifier = modifier.fillMaxSize(),
        dragMultiplier = 1.5f,
        indicator = {
            CircularProgressIndicator()
        },
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Providing null turns off the overscroll effect for this list.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = bottomPadding),
                ) {
                    // Each row reports clicks through onUserClick with a String, which the route
                    // sends to openUserProfile.
                    items(state.userList) { user ->
                        LevelBoardUserItem(
                            user = user,
                            onUserClick = onUserClick
                        )
                    }
                }
            }
            // The hint needs both a missing completion date and a profile. With a null date but no
            // profile, the list still keeps 92dp of bottom padding, but no hint is drawn.
            if (userCompleteDate == null && userProfile != null) {
                UserLevelNotCompleteHint(
                    modifier = Modifier.align(alignment = Alignment.BottomCenter),
                    userProfile = userProfile,
                    totalCompleteGamers = state.totalCompleteGamers,
                    null
                )
            }
            // The scope is tied to this composition, so any work it launches is cancelled when the
            // content leaves composition.
            val scope = rememberCoroutineScope()
            // The same bottomPadding lifts the button above the hint area. The button fades in and
            // scales out.
            AnimatedVisibility(
                visible = showScrollToTop,
                modifier = Modifier
                    .padding(bottom = bottomPadding)
                    .align(alignment = Alignment.BottomEnd),
                enter = fadeIn(),
                exit = scaleOut()
            ) {
                // The button shares listState with the LazyColumn, so it acts on this list.
                ScrollToTopFab(listState = listState, scope = scope)
            }
        }
    }
}

/*
 * Shows a game's players as a paged list, with follow actions and an optional banner ad at the
 * bottom. PlayersScreen collects the view model's state and ad flag, logs one screen view and
 * passes the state and callbacks down to PlayersContent. PlayersContent wraps the list in a
 * scaffold and asks for login before a follow click is acted on. PlayerList uses the paging load
 * state to choose between a loading screen, an error screen and the lazy list, and requests more
 * items as scrolling nears the end. Navigation requests go to the navigator, and data changes go
 * to the view model.
 */
package com.syrinia.gamelauncher.ui.game_players

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.friendship.UserItem
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.preview.BottomAdView
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun PlayersScreen(
    model: PlayersViewModel = hiltViewModel(),
    navigator: PlayersNavigator
) {
    // The system back gesture takes the same route as the app bar's navigation button.
    BackHandler {
        navigator.navigateUp()
    }
    val uiState = rememberStateWithLifecycle(model.state)
    // The flow starts from false, so no banner is composed before its first emission.
    val showBannerAd by model.shouldRequestAd.collectAsStateWithLifecycle(false)
    // Keyed on Unit, so the event is logged once while this screen stays in composition, with the
    // gameId from the first collected state; recompositions do not log it again.
    LaunchedEffect(Unit) {
        Analytics.logGameScreenView("GameProfile_playerlist", uiState.value.gameId)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // Descendants that read LocalUserActionNavigator get the same navigator without it being
        // passed through each parameter.
        CompositionLocalProvider(LocalUserActionNavigator provides navigator) {
            // weight(1f) gives the content the height left over after the banner, so the ad keeps
            // its own height at the bottom of the Column.
            PlayersContent(
                modifier = Modifier.weight(1f),
                state = uiState.value,
                onNavigateUp = navigator::navigateUp,
                onUserClick = navigator::openUserProfile,
                onFollowClick = { user -> model.onFollowClick(user) },
                onDeleteFriend = model::deleteFriend,
                onRefresh = model::onRefresh,
                onLoadMore = model::onLoadMore,
                onOpenGameResume = { resume, gameId -> navigator.openGameResume(resume, gameId) },
                onOpenPhotoPreview = navigator::openPhotoPreview
            )
        }
        if (showBannerAd) {
            BottomAdView(
                stringResource(R.string.banner_players),
                Modifier.fillMaxWidth(),
                BannerAdDelegate()
            )
        }
    }
}

@Composable
private fun PlayersContent(
    modifier: Modifier = Modifier,
    state: PlayersUiState,
    onNavigateUp: () -> Unit,
    onUserClick: (String) -> Unit,
    onFollowClick: (UserItemUiModel) -> Unit,
    onDeleteFriend: (UserItemUiModel) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onOpenPhotoPreview: (String) -> Unit
) {
    // The same sheet state is expanded by requireLogin and rendered by the LoginBottomSheet at the
    // end of this function.
    val sheetState = rememberBottomSheetState()
    // expand() is a suspend call, so it needs a scope tied to this composition.
    val scope = rememberCoroutineScope()
    // Used as the remember key, so the login check is rebuilt whenever the user state object
    // changes.
    val userState = state.userState
    // Runs the action for a logged-in user, otherwise shows the login sheet.
    val requireLogin: (() -> Unit) -> Unit = remember(userState) {
        { action ->
            if (state.userState.isCredentialUser) {
                action()
            } else {
                // The pending action is dropped, not queued, so a user who then logs in has to tap
                // again.
                scope.launch { sheetState.expand() }
            }
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            CommonAppBar(
                title = stringResource(R.string.player_list),
                onNavigationClick = onNavigateUp
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            Column {
                Text(
                    text = stringResource(R.string.players_top_caption),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = lightGrey,
                    style = OXOTheme.typography.body3
                )
                Spacer(Modifier.height(12.dp))
                // Only follow clicks pass through requireLogin; the other callbacks go straight
                // through.
                PlayerList(
                    players = state.players,
                    pagingLoadState = state.pagingLoadState,
                    gameId = state.gameId,
                    onUserClick = onUserClick,
                    onFollowClick = { user -> requireLogin { onFollowClick(user) } },
                    onDeleteFriend = onDeleteFriend,
                    onRefresh = onRefresh,
                    onLoadMore = onLoadMore,
                    onOpenGameResume = onOpenGameResume,
                    onOpenPhotoPreview = onOpenPhotoPreview
                )
            }
            // Drawn after the Column inside the same Box, so the centered spinner overlays the
            // list instead of replacing it.
            if (state.isProgressing) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
    // Composed after the Scaffold so it draws above it. It stays hidden until requireLogin expands
    // the shared sheet state.
    LoginBottomSheet(
        sheetState,
        stringResource(R.string.login_hint_sheet_description)
    )
}

@Composable
private fun PlayerList(
    players: ImmutableList<UserItemUiModel>,
    pagingLoadState: Paginator.PagingState.LoadState?,
    gameId: String,
    onUserClick: (String) -> Unit,
    onFollowClick: (UserItemUiModel) -> Unit,
    onDeleteFriend: (UserItemUiModel) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onOpenPhotoPreview: (String) -> Unit
) {
    // Remembered before the early returns, so the scroll position is kept while the loading or
    // error screen is shown.
    val listState = rememberLazyListState()
    // Registered before the early returns so it runs on every composition. threshold = 10 is
    // passed to OnApproachingEnd, which calls onLoadMore as the list nears its end.
    listState.OnApproachingEnd(threshold = 10) { onLoadMore() }
    // A null load state means no load has been reported yet and counts as loading. isRefreshing
    // shows the full loading screen even when players already holds items.
    if (pagingLoadState == null || pagingLoadState.isRefreshing) {
        LoadingScreen(stringResource(R.string.string_loading))
        return
    }
    // The error check comes before the list, so any error state replaces all items with
    // ErrorStatusScreen, whose retry calls onRefresh.
    if (pagingLoadState.isErrorState) {
        ErrorStatusScreen(onRefresh = onRefresh)
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Each row gets the user click callback and the follow callback, which is already
        // login-gated.
        items(players) { player ->
            UserItem(
                player,
                onUserClick,
                onFollowClick,
            )
        }
    }
}

@Preview
@Composable
fun PreviewPlayersScreen() {
    // The preview applies only the theme and leaves the content empty.
    OXOTheme {
    }
}

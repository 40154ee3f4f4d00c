/*
 * Builds the game profile screen from two view models: GameProfileRoute collects the profile state
 * and a reels view model keyed by the game id, and keeps the flags for the report and
 * upload-warning dialogs. It wires navigator and view model calls into GameProfileScreen.
 * GameProfileScreen shows a toolbar and loading view until a game exists, then a swipe-to-refresh
 * collapsing toolbar scaffold with a header and a three-page pager. Each page's scroll state is
 * copied into one shared holder, which drives the nested-scroll connection and the floating
 * button. Bottom sheets for the description, the launch prerequisites and login are opened by
 * coroutine launches from click handlers.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.response.GameInfo
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import android.util.Log
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.utils.compose.ScrollableToolbarNestedConnection
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.theme.darkenBlack
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import com.syrinia.core.extension.format
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.collections.immutable.PersistentList
import com.syrinia.gamelauncher.ui.media.CarouselMedia
import com.syrinia.gamelauncher.ui.friendship.HighlightUsers

/**
 * Top padding of GameProfileContent, so the header content starts below a toolbar of this height.
 */
val ToolbarHeight = 60.dp

/**
 * Reads both view model states during composition, so any new emission recomposes this route and
 * passes fresh snapshots down. Callbacks that need the game read the state at call time, not at
 * composition time.
 */
@Composable
fun GameProfileRoute(
    model: GameProfileViewModel = hiltViewModel(),
    navigator: GameProfileNavigator,
) {

    val viewModel = model
    val state = viewModel.state.collectAsStateWithLifecycle()
    val showWarningDialog = remember { mutableStateOf(false) }
    // derivedStateOf makes only a change of gameId, not every profile update, count as a new value
    // for this read.
    val gameIdState = remember { derivedStateOf { state.stateOfGameProfile().gameId } }
    val mocGameId = gameIdState.value
    val mockNavArg = bundleOf("game_id" to gameIdState.value)

    // The reels view model is scoped to the current game id
    val forumReelModel = hiltViewModelScoped<ForumReelsViewModel>(key = mocGameId, defaultArguments = mockNavArg)
    // Collected separately from the profile state, so reels and profile update independently.
    val reelsState = forumReelModel.state.collectAsStateWithLifecycle()


    val showDeleteReelDialog = remember { mutableStateOf(false) }
    val currentReelModel = remember { mutableStateOf<SimpleReelModel?>(null) }
    // The report dialog for a reel stays composed while the flag is true; the reel to report is
    // held in currentReelModel, set by onReportReel below.
    if (showDeleteReelDialog.value) {
        ReportDialog(
            onCancel = remember {
                {
                    // Closing the dialog this way reports nothing and leaves the stored reel in
                    // place.
                    showDeleteReelDialog.value = false
                }
            },
            onReasonSelected = remember(currentReelModel.value) {
                { reason ->
                    currentReelModel.value?.let { forumReelModel.reportContent(it.reelId, reason) }
                    // The dialog closes after a reason is chosen even when no reel was stored, in
                    // which case nothing is reported.
                    showDeleteReelDialog.value = false
                }
            },
        )
    }

    // Flag and selected id for the second report dialog, which reports through
    // viewModel.reportPost rather than the reels view model.
    val reportUserDialogState = remember { mutableStateOf(false) }
    val reportSelectedUser = remember { mutableStateOf<String?>(null) }
    // Cancel only clears the flag; reportSelectedUser keeps its last value until the next
    // onRefreshReels call overwrites it.
    if (reportUserDialogState.value) {
        ReportDialog(
            onCancel = remember {
                {
                    reportUserDialogState.value = false

                }
            },
            onReasonSelected = remember(reportSelectedUser.value) {
                { reason ->
                    reportSelectedUser.value?.let { viewModel.reportPost(it, reason) }
                    // As with the reel dialog, closing happens whether or not an id was stored.
                    reportUserDialogState.value = false
                }
            },
        )
    }

    // Makes the navigator available to descendants through LocalUserActionNavigator while the
    // screen is composed.
    CompositionLocalProvider(LocalUserActionNavigator provides navigator) {
        // Each screen callback is routed to a navigator method or a view model call here. The
        // pairing is set only by this call, so a callback's name alone does not tell which action
        // runs; for example, onReportPost calls forumReelModel.deleteReel and onTranslateClick
        // calls addGameToOXOLauncher.
        GameProfileScreen(
            uiState = state.stateOfGameProfile(),
            reelsState = reelsState.stateOfForumReels(),
            navigateUp = navigator::navigateUp,
            openGame = navigator::openGame,
            openGameWithBoost = navigator::openGameWithBoost,
            installGame = navigator::installGame,
            showPlayers = navigator::showPlayers,
            onPostLiked = { viewModel.likePost(it) },
            onPostClicked = navigator::openPost,
            onPostPhotoClicked = navigator::openPhotoPreview,
            onPostVideoClicked = navigator::openYTPlayer,
            onUserClicked = navigator::openUserProfile,
            onMediaBannerClick = { index ->
                state.stateOfGameProfile().game?.let { navigator.openMediaBanner(CarouselMedia.mediaListFromGameInfo(it), index) }
            },
            onLoadMorePost = { viewModel.loadNextPostItems() },
            onLoadMoreVideo = { viewModel.loadNextVideoItems() },
            onOpenPostPublishPage = navigator::navigateToPublishPage,
            navigateToUserYTTab = {
                // A reel still uploading shows the warning dialog instead of a second publish.
                if (state.stateOfGameProfile().isReelUploading()) {
                    // Only opens the warning dialog; openReelPublisher is not called until a later
                    // tap finds no reel uploading.
                    showWarningDialog.value = true
                } else {
                    navigator.openReelPublisher()
                }
            },
            addGameInOXO = navigator::navigateToUserYTTab,
            onPageChanged = viewModel::onPageChange,
            onRefreshAll = {
                viewModel.refreshAll()
                forumReelModel.refresh()
            },
            onPostRefresh = viewModel::refreshPost,
            onVideoRefresh = viewModel::refreshVideos,
            onTranslateClick = { viewModel.addGameToOXOLauncher(it) },
            onMoreResumeClick = navigator::openGameResumeList,
            onOpenGameResume = { viewModel.translateContent(it) },
            onResumeClick = navigator::openGameResume,
            onLinkClick = { navigator.openLeaderboard(state.stateOfGameProfile().gameId) },
            onReelClick = navigator::openLink,
            onDeleteReel = { reel, reels ->
                navigator.openReel(reel, reels, filter = null, gameId = state.stateOfGameProfile().gameId)
            },
            onReportReel = {
                // The reel is stored before the dialog flag is set, so the dialog's report
                // callback receives the reel chosen here.
                currentReelModel.value = it
                showDeleteReelDialog.value = true
            },
            onHideReel = { forumReelModel.hideContent(it.reelId) },
            onReportPost = { forumReelModel.deleteReel(it) },
            onHidePost = viewModel::hidePost,
            onRefreshReels = {
                // The flag and the post are both written before the next recomposition, so the
                // dialog opens with the selected post already set.
                reportUserDialogState.value = true
                reportSelectedUser.value = it
            },
            onLoadMoreReels = forumReelModel::loadMore,
            onScrollToTop = forumReelModel::refresh,
        )
    }

    // The warning dialog is composed only while the flag is true, so closing it removes the
    // LaunchedEffect as well.
    if (showWarningDialog.value) {
        // Keyed on Unit, so the analytics event is logged once each time the dialog enters
        // composition, not on every recomposition.
        LaunchedEffect(key1 = Unit, block = {
            Analytics.logReelUploadingDialog()
        })
        // Both the cancel and the primary button only close the dialog; no other action follows.
        ConfirmDialog(
            title = stringResource(R.string.please_try_later),
            content = stringResource(R.string.reel_uploading_warning),
            confirmText = stringResource(R.string.string_got_it),
            onCancel = remember {
                {
                    showWarningDialog.value = false
                }
            },
            onPrimaryClick = remember {
                {
                    showWarningDialog.value = false
                }
            })
    }
}

/**
 * Returns the current snapshot. Called in the composable body, the read subscribes the route to
 * changes; called inside a callback, it yields the value at click time.
 */
private fun State<GameProfileUiState>.stateOfGameProfile(): GameProfileUiState {
    return value
}

/**
 * Same as stateOfGameProfile, for the reels state.
 */
private fun State<ForumReelsViewState>.stateOfForumReels(): ForumReelsViewState {
    return value
}


/**
 * Lays the tags out as rounded chips that wrap to new lines, 6dp apart on a line and 12dp between
 * lines.
 */
@Composable
fun GameTags(tags: ImmutableList<String>) {
    FlowRow(
        mainAxisSpacing = 6.dp,
        crossAxisSpacing = 12.dp,
    ) {
        // An empty list draws an empty FlowRow.
        tags.forEach { item ->
            Text(
                text = item,
                modifier = Modifier
                    .background(color = deepBlack, shape = RoundedCornerShape(50.dp))
                    .padding(horizontal = 9.dp, vertical = 4.dp),
                style = OXOTheme.typography.body4.copy(color = lightGrey)
            )
        }
    }
}

// Logs the analytics screen event that belongs to the selected tab.
private fun trackScreen(tab: GameProfileTab, gameId: String, flag: Boolean) {
    // Each tab maps to its own analytics call; gameId and flag are passed on unchanged.
    when (tab) {
        GameProfileTab.HIGHLIGHT -> Analytics.logGameProfileHighlightScreen(gameId, flag)
        GameProfileTab.POST -> Analytics.logGameProfilePostScreen(gameId, flag)
        GameProfileTab.VIDEO -> Analytics.logGameProfileYTScreen(gameId, flag)
    }
}

/**
 * Draws a card with the game description above three equal columns for release date, update date
 * and download count.
 */
@Composable
fun GameInfoBlock(
    info: GameInfo,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = deepBlack, shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembered so the same source is reused across recompositions of the clickable text.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // A null description shows empty text. The text is clipped to three lines with an
        // ellipsis, and a tap calls onClick without a ripple because indication is null.
        Text(
            text = info.description ?: "",
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = interactionSource
                ) { onClick() }
                .padding(vertical = 4.dp),
            color = Color.White,
            lineHeight = 1.6.em,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = OXOTheme.typography.body3,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Each column gets weight 1, so the three stats share the row width equally, with
        // VerticalDivider between them.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.game_profile_release_date),
                    color = lightGrey,
                    style = OXOTheme.typography.body4,
                )
                Spacer(Modifier.height(6.dp))
                // A missing date or download count is shown as "-" rather than an empty cell.
                Text(
                    info.publishedDate?.toString() ?: "-",
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                )
            }
            VerticalDivider()
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.game_profile_update_date),
                    color = lightGrey,
                    style = OXOTheme.typography.body4,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    info.updatedDate?.toString() ?: "-",
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                )
            }
            VerticalDivider()
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.game_profile_download),
                    color = lightGrey,
                    style = OXOTheme.typography.body4,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    info.downloadsAbbreviation ?: "-",
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                )
            }
        }
    }
}

/**
 * Draws a 1dp by 16dp line centred in a box at least 5dp wide, used as a separator between stat
 * columns.
 */
@Composable
fun VerticalDivider() {
    Box(modifier = Modifier.widthIn(min = 5.dp), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(1.dp, 16.dp)
                .background(deepGray)
        )
    }
}

/**
 * Composes the toolbar and the header content, both driven by the scaffold's collapse progress.
 */
@Composable
fun CollapsingProfileHeader(
    gameInfo: GameInfo,
    users: ImmutableList<UserItemUiModel>,
    timestamp: Long?,
    installStatus: InstallStatus,
    scaffoldState: CollapsingToolbarScaffoldState,
    onDownloadClick: (GameInfo) -> Unit,
    onPlayClick: (GameInfo) -> Unit,
    onSubscribeClick: (GameInfo) -> Unit,
    onBackClick: () -> Unit,
    onPageSelected: (Int) -> Unit,
    onShareClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    // Reading progress here recomposes the header whenever the toolbar state changes. Both
    // children get 1 - progress; for example, progress 0.25 gives 0.75.
    val progress = scaffoldState.toolbarState.progress

    // ✅ Toolbar
    GameProfileToolbar(
        gameName = gameInfo.name,
        gameUrl = gameInfo.icon,
        gameType = gameInfo.gameType ?: GameType.Android,
        fraction = 1f - progress,
        navigateUp = onBackClick,
        onLeaderboardClick = onMoreClick
    )

    // Re-created only when the toolbar progress changes
    val fractionProvider = remember(progress) { { 1f - progress } }

    // ✅ Content
    GameProfileContent(
        gameInfo = gameInfo,
        players = users,
        lastPlayedTime = timestamp,
        installStatus = installStatus,
        onPlayClick = onPlayClick,
        onFollowClick = onDownloadClick,
        onListClick = onSubscribeClick,
        onMediaBannerClick = onPageSelected,
        onDescriptionClick = onShareClick,
        collapseProgress = fractionProvider
    )
}


/**
 * Receives plain state snapshots and callbacks only; it decides which sheet, page or callback a
 * user action reaches.
 */
@Composable
fun GameProfileScreen(
    uiState: GameProfileUiState,
    reelsState: ForumReelsViewState,
    navigateUp: () -> Unit,
    openGame: (GameInfo) -> Unit,
    openGameWithBoost: (GameInfo) -> Unit,
    installGame: (GameInfo) -> Unit,
    showPlayers: (GameInfo) -> Unit,
    onPostLiked: (GamePost) -> Unit,
    onPostClicked: (GamePost) -> Unit,
    onPostPhotoClicked: (String) -> Unit,
    onPostVideoClicked: (String) -> Unit,
    onUserClicked: (String) -> Unit,
    onMediaBannerClick: (Int) -> Unit,
    onLoadMorePost: () -> Unit,
    onLoadMoreVideo: () -> Unit,
    onOpenPostPublishPage: (String) -> Unit,
    navigateToUserYTTab: () -> Unit,
    addGameInOXO: () -> Unit,
    onPageChanged: (Int) -> Unit,
    onRefreshAll: () -> Unit,
    onPostRefresh: () -> Unit,
    onVideoRefresh: () -> Unit,
    onTranslateClick: (GameInfo) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (String) -> Unit,
    onResumeClick: (GameResumeUiModel, String) -> Unit,
    onLinkClick: () -> Unit,
    onReelClick: (LinkInfo) -> Unit,
    onDeleteReel: (SimpleReelModel, List<SimpleReelModel>) -> Unit,
    onReportReel: (SimpleReelModel) -> Unit,
    onHideReel: (SimpleReelModel) -> Unit,
    onReportPost: (SimpleReelModel) -> Unit,
    onHidePost: (String) -> Unit,
    onRefreshReels: (String) -> Unit,
    onLoadMoreReels: () -> Unit,
    onScrollToTop: () -> Unit

) {

    // Created before the early return for a missing game, so the toolbar state survives the switch
    // from loading to loaded.
    val state = rememberCollapsingToolbarState()
    val toolbarState = remember {
        CollapsingToolbarScaffoldState(
            toolbarState = state
        )
    }
    val flingBehavior = ScrollableDefaults.flingBehavior()
    // Holds the scroll state of the page now shown; it stays null until the current page has an
    // entry in pagerScrollState.
    val scrollableState = remember {
        mutableStateOf<ScrollableState?>(null)
    }

    // With no game yet, only the toolbar with gameName and a loading view are shown, and nothing
    // below runs.
    if (uiState.game == null) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GameProfileToolbar(
                gameName = uiState.gameName,
                navigateUp = navigateUp,
                onLeaderboardClick = onLinkClick
            )

            LoadingScreen(
                stringResource(id = R.string.string_loading)
            )
        }

        return
    }

    // Re-created only when the game id changes; it always passes the loaded game's id to
    // onOpenPostPublishPage.
    val onOpenPostPublish = remember(uiState.game.gameId) {
        {
            onOpenPostPublishPage.invoke(uiState.game.gameId)
        }
    }

    // Scope used to expand bottom sheets and the toolbar from click handlers, since expand is
    // called inside a coroutine here.
    val scope = rememberCoroutineScope()

    // Controls both whether the description sheet is composed and whether the header click opens
    // it.
    val hasDescription = !uiState.game.description.isNullOrBlank()
    val descriptionBottomSheetState = rememberBottomSheetState()
    val bottomSheetState = rememberBottomSheetState()
    val loginBottomSheetState = rememberBottomSheetState()

    // Runs the action only for a logged-in user, otherwise opens the login sheet.
    val requireLogin: (() -> Unit) -> Unit = remember(uiState.userState) {
        { action ->
            when {
                // A null userState counts as not logged in: the action is dropped and the login
                // sheet opens instead.
                uiState.userState == null -> {
                    scope.launch {
                        loginBottomSheetState.expand()
                    }
                }

                else -> {
                    // Runs at once; rebuilding the lambda when userState changes keeps this check
                    // current.
                    action.invoke()
                }
            }
        }
    }

    // listOfNotNull over three non-null values always yields these three tabs in this order, so
    // the pager has three pages.
    val tabList = remember {
        listOfNotNull(
            GameProfileTab.HIGHLIGHT,
            GameProfileTab.POST,
            GameProfileTab.VIDEO
        ).toPersistentList()
    }

    // The page count comes from tabList, so pages and tabs stay aligned by index.
    val pagerState = rememberPagerState(initialPage = 0) {
        tabList.size
    }

    // Maps page index to that page's scroll state; it is passed to the tab content through
    // GameProfileBody.
    val pagerScrollState = remember {
        mutableStateMapOf<Int, ScrollableState>()
    }

    // Re-runs when the map gains or loses an entry or the page changes, copying the current page's
    // entry into scrollableState, or null if that page has none yet.
    LaunchedEffect(pagerScrollState.size, pagerState.currentPage) {
        scrollableState.value = pagerScrollState[pagerState.currentPage]
    }

    // Keyed on Unit, so one collector lives for the screen's lifetime and reports each new current
    // page.
    LaunchedEffect(key1 = Unit, block = {
        snapshotFlow { pagerState.currentPage }
            .filter { it >= 0 }
            .onEach {
                // Reports the index to the caller; in the route this is viewModel.onPageChange.
                onPageChanged.invoke(it)
            }
            .onEach { page ->
                Log.d("GameProfileScreen", "${uiState.game.gameId}: ${tabList[page]}")
            }
            .collect()
    })

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Pull-to-refresh calls onRefreshAll, which in the route refreshes both the profile and
        // the reels view model; the spinner follows uiState.isRefresh.
        SwipeRefreshLayout(
            refreshing = uiState.isRefresh,
            onRefresh = onRefreshAll,
            dragMultiplier = 1.5f,
            indicator = {
                CircularProgressIndicator()
            }
        ) {
            // A new nested-scroll connection is built whenever the active page's scroll state
            // changes, so toolbar collapse follows the page in view.
            val connection = remember(scrollableState.value) {
                ScrollableToolbarNestedConnection(
                    toolbarState = toolbarState.toolbarState,
                    listState = scrollableState.value,
                    flingBehavior = flingBehavior
                )
            }

            // The toolbar's own scrolling is disabled, so collapse is driven through the
            // nested-scroll connection.
            CollapsingToolbarScaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(
                        connection = connection
                    ),
                state = toolbarState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbarScrollable = false,
                toolbar = {
                    CollapsingProfileHeader(
                        gameInfo = uiState.game,
                        users = uiState.players,
                        timestamp = uiState.totalPlayers,
                        installStatus = uiState.installStatus,
                        scaffoldState = toolbarState,
                        onDownloadClick = installGame,
                        onPlayClick = { game ->
                            // Web games need a signed-in user; a game already in the launcher
                            // opens at once; any other goes through the prerequisites sheet.
                            when {
                                // For a web game, a logged-out user gets the login sheet instead
                                // of the game.
                                uiState.game.gameType == GameType.WebGame -> requireLogin { openGameWithBoost(game) }
                                // Only true counts here; a null or false isGameInLauncher falls
                                // through to the prerequisites sheet.
                                uiState.isGameInLauncher == true -> openGameWithBoost(game)
                                else -> scope.launch { bottomSheetState.expand() }
                            }
                        },
                        onSubscribeClick = showPlayers,
                        onBackClick = navigateUp,
                        onPageSelected = onMediaBannerClick,
                        onShareClick = {
                            if (hasDescription) scope.launch { descriptionBottomSheetState.expand() }
                        },
                        onMoreClick = onLinkClick
                    )
                },
                body = {
                    GameProfileBody(
                        modifier = Modifier.fillMaxSize(),
                        uiState = uiState,
                        reelsState = reelsState,
                        pageScrollState = pagerScrollState,
                        tabList = tabList,
                        pagerState = pagerState,
                        requireLogin = requireLogin,
                        onPostLiked = onPostLiked,
                        onPostClicked = onPostClicked,
                        onPostPhotoClicked = onPostPhotoClicked,
                        onPostVideoClicked = onPostVideoClicked,
                        onUserClicked = onUserClicked,
                        onLoadMorePost = onLoadMorePost,
                        onLoadMoreVideo = onLoadMoreVideo,
                        onPostRefresh = onPostRefresh,
                        onVideoRefresh = onVideoRefresh,
                        onGameInWeb = addGameInOXO,
                        onOpenPostPublishPage = onOpenPostPublish,
                        navigateToUserYTTab = navigateToUserYTTab,
                        onMoreResumeClick = onMoreResumeClick,
                        onOpenGameResume = onOpenGameResume,
                        onResumeClick = onResumeClick,
                        onReelClick = onReelClick,
                        onDeleteReel = onDeleteReel,
                        onReportReel = onReportReel,
                        onHideReel = onHideReel,
                        onReportPost = onReportPost,
                        onHidePost = onHidePost,
                        onRefreshReels = onRefreshReels,
                        onLoadMoreReels = onLoadMoreReels,
                        onScrollToTop = onScrollToTop
                    )
                }
            )
        }

        // Read once into a local so the null check and the FAB see the same value.
        val currentScrollableState = scrollableState.value
        // The floating button appears only after the current page has registered its scroll state.
        if (currentScrollableState != null) {
            // Remembered without keys; they only launch expand on states created once for this
            // screen.
            val showLoginSheet: () -> Unit = remember {
                {
                    scope.launch {
                        loginBottomSheetState.expand()
                    }
                }
            }
            val expandToolbar: () -> Unit = remember {
                {
                    scope.launch {
                        state.expand()
                    }
                }
            }

            // Arguments are positional, so their order must match GameProfileFAB's parameter list.
            GameProfileFAB(
                tabList[pagerState.currentPage],
                currentScrollableState,
                uiState.game,
                uiState.isGameInstalled(),
                uiState.isGameInLauncher,
                uiState.userState,
                navigateToUserYTTab,
                onOpenPostPublish,
                expandToolbar,
                showLoginSheet,
                installGame,
                onTranslateClick
            )
        }

        // The description sheet is composed only when there is text to show. The `!!` below
        // depends on this check, since hasDescription is true only for a non-null, non-blank
        // description.
        if (hasDescription) {
            GameDescriptionBottomSheet(
                sheetState = descriptionBottomSheetState,
                gameName = uiState.game.name,
                gameDescription = uiState.game.description!!
            )
        }

        // Confirming the prerequisites sheet calls onTranslateClick first, which in the route is
        // addGameToOXOLauncher, and then openGameWithBoost with the same game.
        val onOpenGameAction = remember(key1 = uiState.game) {
            {
                onTranslateClick.invoke(uiState.game)
                openGameWithBoost.invoke(uiState.game)
            }
        }

        // Ignoring the sheet calls openGame with the game instead.
        val onInstallGameAction = remember(key1 = uiState.game) {
            {
                openGame.invoke(uiState.game)
            }
        }

        // Always composed once a game is loaded; it is only shown when onPlayClick expands
        // bottomSheetState.
        OpenGamePrerequisitesBottomSheet(
            sheetState = bottomSheetState,
            onConfirm = onOpenGameAction,
            onIgnore = onInstallGameAction
        )

        // One login sheet serves requireLogin and the FAB's showLoginSheet; its text depends on
        // whether the game is a web game.
        LoginBottomSheet(
            loginBottomSheetState,
            if (uiState.game.gameType == GameType.WebGame) {
                stringResource(id = R.string.login_to_play_oxo_games)
            } else {
                stringResource(id = R.string.login_hint_sheet_description)
            }
        )
    }
}


/** The tab row over the pager of the highlight, post and video pages. */
@Composable
private fun GameProfileBody(
    modifier: Modifier,
    uiState: GameProfileUiState,
    reelsState: ForumReelsViewState,
    pageScrollState: SnapshotStateMap<Int, ScrollableState>,
    tabList: PersistentList<GameProfileTab>,
    pagerState: PagerState,
    requireLogin: (() -> Unit) -> Unit,
    onPostLiked: (GamePost) -> Unit,
    onPostClicked: (GamePost) -> Unit,
    onPostPhotoClicked: (String) -> Unit,
    onPostVideoClicked: (String) -> Unit,
    onUserClicked: (String) -> Unit,
    onLoadMorePost: () -> Unit,
    onLoadMoreVideo: () -> Unit,
    onPostRefresh: () -> Unit,
    onVideoRefresh: () -> Unit,
    onGameInWeb: () -> Unit,
    onOpenPostPublishPage: () -> Unit,
    navigateToUserYTTab: () -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (String) -> Unit,
    onResumeClick: (GameResumeUiModel, String) -> Unit,
    onReelClick: (LinkInfo) -> Unit,
    onDeleteReel: (SimpleReelModel, List<SimpleReelModel>) -> Unit,
    onReportReel: (SimpleReelModel) -> Unit,
    onHideReel: (SimpleReelModel) -> Unit,
    onReportPost: (SimpleReelModel) -> Unit,
    onHidePost: (String) -> Unit,
    onRefreshReels: (String) -> Unit,
    onLoadMoreReels: () -> Unit,
    onScrollToTop: () -> Unit,
) {
    // Built from all page callbacks and the scroll-state map; each pager page below invokes it
    // with its own index.
    val pageContent = GameProfileTabContent(
        tabList, reelsState, onScrollToTop, onLoadMoreReels, onDeleteReel, onReportPost, onReportReel, onHideReel,
        navigateToUserYTTab, uiState, requireLogin, onPostClicked, onPostLiked, onPostPhotoClicked, onUserClicked,
        onLoadMorePost, onOpenPostPublishPage, onPostRefresh, onOpenGameResume, onMoreResumeClick, onResumeClick,
        onReelClick, onPostVideoClicked, onRefreshReels, onHidePost, onLoadMoreVideo, onGameInWeb, onVideoRefresh,
        pageScrollState,
    )
    Column(modifier = modifier) {
        // Tab row and pager share pagerState, so selecting a tab and swiping pages stay in sync.
        GameProfileTabRow(pagerState, tabList)
        // One page on each side of the visible page is also composed and laid out.
        HorizontalPager(state = pagerState, beyondViewportPageCount = 1, verticalAlignment = Alignment.Top) { page ->
            with(pageContent) { invoke(page) }
        }
    }
}

/**
 * Draws the header body under the toolbar: media carousel, game row, optional developer line,
 * player row, info card and tags, each shown only when its data is present.
 */
@Composable
fun GameProfileContent(
    gameInfo: GameInfo,
    players: ImmutableList<UserItemUiModel>,
    lastPlayedTime: Long?,
    installStatus: InstallStatus,
    onPlayClick: (GameInfo) -> Unit,
    onFollowClick: (GameInfo) -> Unit,
    onListClick: (GameInfo) -> Unit,
    onMediaBannerClick: (initialPosition: Int) -> Unit,
    onDescriptionClick: () -> Unit,
    collapseProgress: () -> Float,
) {
    // The measured height in pixels, updated by onSizeChanged and used by the graphics layer to
    // offset the content.
    var headerHeightPx by remember { mutableIntStateOf(0) }
    // The scrollable modifier's state consumes no scroll delta, since its lambda returns 0f.
    Column(
        modifier = Modifier
            .padding(top = ToolbarHeight)
            .onSizeChanged { size -> headerHeightPx = size.height }
            .scrollable(
                rememberScrollableState { delta -> 0f },
                Orientation.Vertical
            )
            .graphicsLayer {
                // Shift the content by the collapse progress of its measured height.
                val p = collapseProgress()
                // For example, with a fraction of 0.75 and a measured height of 400px, the content
                // moves down by 300px. The offset is applied in the graphics layer, so layout is
                // not redone.
                translationY = p * headerHeightPx
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The carousel is shown only when there is a video or at least one image.
        if (gameInfo.video != null || gameInfo.imageUrls.isNotEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Keyed on the game and the callback; it returns onMediaBannerClick itself. In the
                // route, a click opens the media banner at the clicked index.
                val onMediaBannerClickLambda = remember(
                    gameInfo,
                    onMediaBannerClick
                ) { onMediaBannerClick }
                GameBannerCarousel(
                    video = gameInfo.video,
                    imageUrls = gameInfo.imageUrls.toPersistentList(),
                    onVideoClick = onMediaBannerClickLambda
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Play and install clicks from this row go to onPlayClick and onFollowClick; in
            // GameProfileScreen these are the login and launcher check and installGame.
            GameInfoRow(
                info = gameInfo,
                status = installStatus,
                openGame = onPlayClick,
                installGame = onFollowClick
            )

            // The developer line appears only for web games that have a developer, clipped to one
            // line.
            if (gameInfo.gameType == GameType.WebGame) {
                val developer = gameInfo.developer
                if (developer != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        stringResource(R.string.format_game_developer, developer),
                        style = OXOTheme.typography.body3,
                        color = lightGrey,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // Tapping the row calls onListClick with this game; in GameProfileScreen that is
            // showPlayers. The count shown comes from lastPlayedTime, which the header fills from
            // uiState.totalPlayers.
            if (players.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                PlayerCountRow(
                    list = players,
                    playerCount = lastPlayedTime,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(darkenBlack)
                        .clickable { onListClick(gameInfo) }
                )
            }

            // The info card appears only while the status is NotInstalled; other statuses hide it.
            if (installStatus == InstallStatus.NotInstalled) {
                Spacer(modifier = Modifier.height(12.dp))
                GameInfoBlock(
                    gameInfo,
                    onClick = onDescriptionClick
                )
            }

            // Tags are converted to a persistent list to match GameTags' ImmutableList parameter.
            if (gameInfo.tags.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                GameTags(
                    tags = gameInfo.tags.toPersistentList()
                )
            }
        }
    }
}

// Draws the player-count row: a highlighted list of up to four users
// followed by the player count and an arrow icon.
@Composable
fun PlayerCountRow(
        list: ImmutableList<UserItemUiModel>,
        playerCount: Long?,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier =
                modifier
                    .fillMaxWidth()
                    .heightIn(min = 51.dp)
                    .padding(horizontal = 24.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At most the first four users are shown; a list of six shows four, and a shorter
                // list shows all.
                HighlightUsers(list.take(4).toPersistentList())
                Spacer(modifier = Modifier.width(6.dp))
                // With a null count, the text and its 2dp spacer are left out and the arrow
                // follows the avatars directly.
                playerCount?.let {
                    val txt = stringResource(R.string.game_profile_player_count).format(it.format())
                    // weight(1f, false) lets long text shrink to fit the row without pushing the
                    // arrow off screen, and without taking up spare width.
                    Text(
                        txt,
                        modifier = Modifier.weight(1f, false),
                        style = OXOTheme.typography.body3.copy(color = Color.White),
                        lineHeight = 1.6.em
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                }
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
            }
        }
    }

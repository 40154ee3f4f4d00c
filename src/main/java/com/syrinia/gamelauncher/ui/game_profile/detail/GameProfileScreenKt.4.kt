package com.syrinia.gamelauncher.ui.game_profile.detail

import android.util.Log
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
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
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarState
import com.syrinia.gamelauncher.R

val ToolbarHeight = 60.dp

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

    val state = rememberCollapsingToolbarState()
    // Wraps the same collapsing state that expandToolbar later expands directly, so both act on
    // one toolbar.
    val toolbarState = remember {
        CollapsingToolbarScaffoldState(
            toolbarState = state
        )
    }
    val flingBehavior = ScrollableDefaults.flingBehavior()
    // Scroll state of the pager page currently shown. It stays null until that page has put its
    // state into pagerScrollState.
    val scrollableState = remember {
        mutableStateOf<ScrollableState?>(null)
    }

    // Until the game is loaded, only the toolbar and a loading placeholder are shown. The early
    // return lets everything below treat uiState.game as non-null.
    if (uiState.game == null) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GameProfileToolbar(
                gameName = uiState.gameName,
                navigateUp = navigateUp,
                openGame = onLinkClick
            )

            LoadingScreen(
                stringResource(id = R.string.string_loading)
            )
        }

        return
    }

    // Keyed on gameId so the callback is rebuilt, with the new id, when a different game is shown.
    val onOpenPostPublish = remember(uiState.game.gameId) {
        {
            onOpenPostPublishPage.invoke(uiState.game.gameId)
        }
    }

    val scope = rememberCoroutineScope()

    val hasDescription = !uiState.game.description.isNullOrBlank()
    val descriptionBottomSheetState = rememberBottomSheetState()
    val bottomSheetState = rememberBottomSheetState()
    val loginBottomSheetState = rememberBottomSheetState()

    // Runs the action only for a logged-in user, otherwise opens the login sheet.
    val requireLogin: (() -> Unit) -> Unit = remember(uiState.userState) {
        { action ->
            when {
                // A null userState means no logged-in user. expand() suspends, so it runs in the
                // composition scope.
                uiState.userState == null -> {
                    scope.launch {
                        loginBottomSheetState.expand()
                    }
                }

                else -> {
                    action.invoke()
                }
            }
        }
    }

    // The list order sets the page index: 0 is HIGHLIGHT, 1 is POST and 2 is VIDEO. The pager page
    // count comes from this size.
    val tabList = remember {
        listOfNotNull(
            GameProfileTab.HIGHLIGHT,
            GameProfileTab.POST,
            GameProfileTab.VIDEO
        ).toPersistentList()
    }

    val pagerState = rememberPagerState(initialPage = 0) {
        tabList.size
    }

    // Maps a page index to the scroll state of that page's list. Pages in the body fill it as they
    // compose.
    val pagerScrollState = remember {
        mutableStateMapOf<Int, ScrollableState>()
    }

    // The map size is a key as well as the page. A page that registers after it became current
    // still gets picked up. Until then the lookup gives null, and the FAB stays hidden.
    LaunchedEffect(pagerScrollState.size, pagerState.currentPage) {
        scrollableState.value = pagerScrollState[pagerState.currentPage]
    }

    // Keyed on Unit, so one collector lives as long as the screen. snapshotFlow emits the starting
    // page and then each change.
    LaunchedEffect(key1 = Unit, block = {
        snapshotFlow { pagerState.currentPage }
            .filter { it >= 0 }
            .onEach {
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
        SwipeRefreshLayout(
            isRefreshing = uiState.isRefresh,
            onRefresh = onRefreshAll,
            dragMultiplier = 1.5f,
            indicator = {
                CircularProgressIndicator()
            }
        ) {
            // Rebuilt whenever the active page's scroll state changes, so the nested scroll always
            // drives the toolbar against the visible list.
            val connection = remember(scrollableState.value) {
                ScrollableToolbarNestedConnection(
                    state = toolbarState.toolbarState,
                    scrollableState = scrollableState.value,
                    flingBehavior = flingBehavior
                )
            }

            // The toolbar itself takes no drags. Collapsing and expanding come only through the
            // body's nested scroll connection.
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
                    GameProfileHeader(
                        uiState = uiState,
                        toolbarState = toolbarState,
                        requireLogin = requireLogin,
                        installGame = installGame,
                        showPlayers = showPlayers,
                        navigateUp = navigateUp,
                        onMediaBannerClick = onMediaBannerClick,
                        onLinkClick = onLinkClick,
                        openGameWithBoost = openGameWithBoost,
                        hasDescription = hasDescription,
                        openPrerequisitesSheet = {
                            scope.launch {
                                bottomSheetState.expand()
                            }
                        },
                        openDescriptionSheet = {
                            scope.launch {
                                descriptionBottomSheetState.expand()
                            }
                        }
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

        // The state is read into a local so that the null check below smart-casts it.
        val currentScrollableState = scrollableState.value
        if (currentScrollableState != null) {
            // No keys are needed here. The scope and the sheet state are remembered, so both stay
            // the same for the life of the screen.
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

            // currentPage always indexes tabList, because the pager count is tabList.size.
            GameProfileFAB(
                tabList[pagerState.currentPage],
                currentScrollableState,
                uiState.game,
                uiState.isGameInstalled,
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

        // hasDescription already rules out a null or blank description, so the !! below cannot
        // throw.
        if (hasDescription) {
            GameDescriptionBottomSheet(
                sheetState = descriptionBottomSheetState,
                name = uiState.game.name,
                description = uiState.game.description!!
            )
        }

        // onTranslateClick runs before openGameWithBoost. Both receive the game captured when the
        // key last changed.
        val onOpenGameAction = remember(key1 = uiState.game) {
            {
                onTranslateClick.invoke(uiState.game)
                openGameWithBoost.invoke(uiState.game)
            }
        }

        // This action calls openGame, not installGame.
        val onInstallGameAction = remember(key1 = uiState.game) {
            {
                openGame.invoke(uiState.game)
            }
        }

        // Always composed. It is opened through openPrerequisitesSheet from the header.
        OpenGamePrerequisitesBottomSheet(
            sheetState = bottomSheetState,
            onOpenGameAction = onOpenGameAction,
            onInstallGameAction = onInstallGameAction
        )

        // Opened by requireLogin or by the FAB's showLoginSheet. Web games get their own hint
        // text.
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

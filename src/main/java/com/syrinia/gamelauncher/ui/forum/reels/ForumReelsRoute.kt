/*
 * Builds the forum reels tab in Compose. ForumReelsRoute collects ForumReelsViewModel state and
 * one-shot events, holds the dialog and login-sheet flags, and passes plain callbacks to the
 * stateless ForumReelsScreen. ForumReelsScreen picks a loading, error or content layout from the
 * load state. The content layout puts pull-to-refresh around a collapsing toolbar: the header
 * (upload progress or pending cuts, banner carousel, reels carousel) sits on top of a tag row and
 * a staggered reels grid. A floating publish button with a one-time tooltip and an optional bottom
 * banner ad are drawn over the scaffold. The grid's scroll state is created in the route and
 * shared down to the toolbar nested-scroll connection and the grid, so both react to the same
 * scroll position.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.impression
import com.syrinia.core.compose.rememberDefaultImpressionState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.SimplePagerIndicator
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.friendship.GameTag
import com.syrinia.gamelauncher.ui.friendship.TagAll
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.dialog.ConfirmDeleteDialog
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.forum.ForumLoginCause
import com.syrinia.gamelauncher.ui.launcher.compose.ReelsCarousel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel
import com.syrinia.gamelauncher.ui.reels.EmptyUserReelsPlaceholder
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsPublishFAB
import com.syrinia.gamelauncher.ui.reels.list.ReelsGrid
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.PendingCutsHeader
import com.syrinia.gamelauncher.utils.compose.ScrollableToolbarNestedConnection
import com.king.ultraswiperefresh.NestedScrollMode
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shows either a placeholder that invites the user to publish or the reels grid. The grid requests
 * the next page through onLoadMore when OnApproachingEnd fires with a threshold of 2. Delete,
 * report and hide are passed straight through to ReelsGrid, and currentUserId is passed with them.
 */
@Composable
fun ForumReelsList(
    modifier: Modifier = Modifier,
    listState: LazyStaggeredGridState,
    currentUserId: String?,
    reels: ImmutableList<SimpleReelModel>,
    onReelClick: (SimpleReelModel) -> Unit,
    onLoadMore: () -> Unit,
    onDeleteReel: (SimpleReelModel) -> Unit,
    onReportClick: (SimpleReelModel) -> Unit,
    onHideClick: (SimpleReelModel) -> Unit,
    onPublishReel: () -> Unit,
) {
    if (reels.isEmpty()) {
        // The placeholder is wrapped in a one-page VerticalPager rather than placed directly. The
        // early return skips the OnApproachingEnd registration, so an empty list never asks for
        // more pages.
        VerticalPager(
            state = rememberPagerState { 1 },
        ) {
            EmptyUserReelsPlaceholder(
                enabled = true,
                onClick = onPublishReel,
            )
        }
        return
    }
    listState.OnApproachingEnd(threshold = 2) { onLoadMore() }

    ReelsGrid(
        modifier = modifier,
        listState = listState,
        reels = reels,
        currentUserId = currentUserId,
        onReelClick = onReelClick,
        onDeleteReel = onDeleteReel,
        onReportClick = onReportClick,
        onHideClick = onHideClick,
    )
}

/**
 * Connects the view model, the navigator and the activity-scoped MainViewModel to
 * ForumReelsScreen. It also owns every dialog shown on this tab: upload in progress, duplicate
 * reel, delete confirm and report. It owns the login bottom sheet as well. Each dialog is driven
 * by a local Boolean flag, and the delete and report dialogs also keep the reel they act on in a
 * separate remembered variable.
 */
@Composable
fun ForumReelsRoute(
    navigator: ForumReelsNavigator,
    model: ForumReelsViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    // Starts as false until the flow first emits. The value is used both to show the banner ad and
    // as one of the conditions for the highlight hint.
    val shouldRequestAd by model.shouldRequestAd.collectAsStateWithLifecycle(false)
    var showReelRecordDialog by remember {
        mutableStateOf(false)
    }
    var showReelDuplicatedDialog by remember {
        mutableStateOf(false)
    }
    var showDeleteDialog by remember {
        mutableStateOf(false)
    }
    var deleteSimpleReelModel by remember { mutableStateOf<SimpleReelModel?>(null) }
    val context = LocalContext.current
    val currentSelectedTag = state.currentSelectedTag
    // Keyed by the selected tag, so switching tags creates a fresh grid state. The new grid
    // therefore starts at the top instead of keeping the scroll offset of the previous tag's list.
    val listState = remember(currentSelectedTag) {
        LazyStaggeredGridState()
    }
    // The cast requires this route to be hosted in a FragmentActivity. MainViewModel is scoped to
    // that activity, so its state, including onboarding, is the same instance other screens in the
    // activity see.
    val activity = context.findActivity() as FragmentActivity
    val mainModel: MainViewModel = hiltViewModel(activity)
    val mainState by mainModel.state.collectAsStateWithLifecycle()
    // The hint needs all three conditions. For example, while onboarding is showing it stays false
    // even if the ad flag and the state flag are both true. Once onboarding ends with both flags
    // true, it becomes true and the tooltip is shown.
    val showHighlightHint = !mainState.showOnboarding && shouldRequestAd
            && state.shouldShowHighlightHint

    // Handles one-time events from the view model. Each event produces a single side effect: a
    // scroll, a toast or opening a dialog.
    model.eventQueue.EventHandler { event ->
        when (event) {
            is ForumReelsEvent.OnReelUploaded -> {
                // After an upload, the grid jumps to the first item so the newest content is in
                // view.
                listState.scrollToItem(0)
            }

            ForumReelsEvent.OnReelDeleteFailed -> {
                context.toast(R.string.failed_to_delete)
            }

            ForumReelsEvent.OnReelDeleted -> {
                context.toast(R.string.deleted)
            }

            // Only sets the flag; the duplicate dialog below reads it and logs its own analytics
            // event.
            ForumReelsEvent.OnReelDuplicated -> {
                showReelDuplicatedDialog = true
            }
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()
    // Records why the login sheet was opened. The sheet's subtitle is chosen from this value when
    // it is composed.
    var loginCause by remember { mutableStateOf<ForumLoginCause>(ForumLoginCause.CreateReel) }
    var showReportDialog by remember {
        mutableStateOf(false)
    }
    var reportSimpleReelModel by remember { mutableStateOf<SimpleReelModel?>(null) }

    // reportSimpleReelModel is set before this flag, by onReportClick. A chosen reason reports
    // that reel's id; if no reel is held, the reason is ignored, and the dialog closes in both
    // cases.
    if (showReportDialog) {
        ReportDialog(
            onReasonSelected = { reason ->
                reportSimpleReelModel?.let { model.reportContent(it.reelId, reason) }
                showReportDialog = false
            },
            onCancel = {
                showReportDialog = false
            },
        )
    }
    // The ad flag is passed as isLoading, so it controls the bottom banner ad and the header
    // carousel's showAd. The highlight-hint flag is passed as canLoadMore, which triggers the
    // publish tooltip.
    ForumReelsScreen(
        state = state,
        listState = listState,
        isLoading = shouldRequestAd,
        canLoadMore = showHighlightHint,
        onRefresh = model::refresh,
        onHeaderReelClick = { navigator.openReel(it, state.headerReels) },
        onBannerClick = { navigator.openBanner(it) },
        onReelClick = { navigator.openReel(it, state.reels) },
        onChangeSortType = model::changeSortType,
        onDeleteReel = {
            deleteSimpleReelModel = it
            showDeleteDialog = true
        },
        onReportClick = {
            reportSimpleReelModel = it
            showReportDialog = true
        },
        onHideClick = { model.hideContent(it.reelId) },
        onLoadMore = model::loadMore,
        onGameTagClick = model::selectGameTag,
        onAllTagClick = { model.selectGameTag(null) },
        onPublishReel = {
            if (state.reelUploadState is ReelUploadState.Uploading) {
                // A publish tap during an upload opens the warning dialog instead of starting a
                // second publisher; otherwise the publisher screen opens.
                showReelRecordDialog = true
            } else {
                navigator.openReelPublisher()
            }
        },
        onResetPublishState = model::resetPublishState,
        onReelsRetry = model::fetchHeaderReels,
        onCreateReel = {
            if (state.reelUploadState is ReelUploadState.Uploading) {
                showReelRecordDialog = true
            } else if (!state.isUserLoggedIn()) {
                loginCause = ForumLoginCause.CreateReel
                coroutineScope.launch { bottomSheetState.expand() }
            } else {
                navigator.openReelPublisher()
            }
        },
        onOpenAICutStateList = navigator::openAICutStateList,
        onTooltipShown = model::onTooltipShown,
    )

    if (showReelRecordDialog) {
        // Keyed on Unit inside the if, so the event is logged once each time the dialog enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            Analytics.logReelUploadingDialog()
        }
        ConfirmDialog(
            title = stringResource(id = R.string.please_try_later),
            content = stringResource(id = R.string.reel_uploading_warning),
            cancelText = stringResource(id = R.string.string_got_it),
            onCancel = {
                showReelRecordDialog = false
            },
        ) {
            showReelRecordDialog = false
        }
    }

    // Both the cancel action and the trailing action only close the dialog.
    if (showReelDuplicatedDialog) {
        LaunchedEffect(Unit) {
            Analytics.logReelPublishRepeated()
        }
        ConfirmDialog(
            title = stringResource(id = R.string.reel_duplicated),
            content = stringResource(id = R.string.reel_duplicated_hint),
            cancelText = stringResource(id = R.string.string_got_it),
            onCancel = {
                showReelDuplicatedDialog = false
            },
        ) {
            showReelDuplicatedDialog = false
        }
    }

    // Dismissing clears the held reel. Confirming deletes that reel if one is held, and the result
    // comes back later as OnReelDeleted or OnReelDeleteFailed.
    if (showDeleteDialog) {
        ConfirmDeleteDialog(
            title = stringResource(id = R.string.delete),
            message = stringResource(id = R.string.confirm_delete_hint),
            onDismiss = {
                showDeleteDialog = false
                deleteSimpleReelModel = null
            },
            onConfirm = {
                deleteSimpleReelModel?.let(model::deleteReel)
                showDeleteDialog = false
            },
        )
    }
    // Always composed, and shown or hidden only through bottomSheetState. The subtitle is picked
    // per login cause, and only CreateReel is mapped here.
    LoginBottomSheet(
        sheetState = bottomSheetState,
        subtitle = when (loginCause) {
            ForumLoginCause.CreateReel -> stringResource(R.string.login_to_use_ai_cut_hint)
        },
    )
}

/**
 * A stateless screen. It chooses the layout from state.loadState and keeps only UI-local state
 * itself: whether the ad has loaded, the pull-refresh origin, the toolbar state and the tooltip
 * state. Everything else comes from state and is reported back through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForumReelsScreen(
    state: ForumReelsViewState,
    listState: LazyStaggeredGridState,
    isLoading: Boolean,
    canLoadMore: Boolean,
    onRefresh: () -> Unit,
    onHeaderReelClick: (SimpleReelModel) -> Unit,
    onBannerClick: (BannerModel) -> Unit,
    onReelClick: (SimpleReelModel) -> Unit,
    onChangeSortType: (type: ReelSortType) -> Unit,
    onDeleteReel: (SimpleReelModel) -> Unit,
    onReportClick: (SimpleReelModel) -> Unit,
    onHideClick: (SimpleReelModel) -> Unit,
    onLoadMore: () -> Unit,
    onGameTagClick: (GameTag) -> Unit,
    onAllTagClick: () -> Unit,
    onPublishReel: () -> Unit,
    onResetPublishState: () -> Unit,
    onReelsRetry: () -> Unit,
    onCreateReel: () -> Unit,
    onOpenAICutStateList: () -> Unit,
    onTooltipShown: () -> Unit,
) {
    val loadState = state.loadState
    when {
        // A null load state means nothing has been loaded yet, so only the skeleton animation is
        // shown.
        loadState == null -> {
            PostLoadingAnimation(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                ),
            )
        }

        // The full-screen skeleton is used only while header reels are also empty. If header reels
        // exist during an initial load, the content layout is used and the skeleton appears inside
        // the grid area instead.
        loadState.isInitialLoading && state.headerReels.isEmpty() -> {
            PostLoadingAnimation(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                ),
            )
        }

        // This branch is checked after the loading cases, so an initial load with no header reels
        // shows the skeleton, not the error screen.
        loadState.isErrorState -> {
            ErrorStatusScreen(
                paddingVertical = 0.1f,
                onRefresh = { onRefresh() },
            )
        }

        else -> {
            // Used both as the banner ad height and as the distance the publish button moves up.
            // Moving up by exactly this amount keeps the button clear of the ad.
            val toolbarHeight = 50.dp
            var isAdLoaded by remember {
                mutableStateOf(false)
            }
            // Moves the publish button up while the banner ad is shown
            val adOffset by animateDpAsState(
                targetValue = if (isAdLoaded) -toolbarHeight else 0.dp,
                label = "AD",
            )
            val toolbarState = rememberCollapsingToolbarState()
            // Remembered once, so the toolbar keeps its collapse progress across recompositions of
            // this branch.
            val toolbarScaffoldState = remember {
                CollapsingToolbarScaffoldState(toolbarState)
            }
            val behavior = ScrollableDefaults.flingBehavior()
            val tooltipPositionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(24.dp)
            // The tooltip is persistent, so it stays open until it is dismissed instead of timing
            // out.
            val tooltipState = rememberTooltipState(isPersistent = true)
            var isPullRefreshing by remember {
                mutableStateOf(false)
            }

            val swipeState = rememberUltraSwipeRefreshState()
            // The refresh indicator shows only when the refresh was started by a pull and is still
            // running. A refresh started some other way leaves the header hidden. When refreshing
            // ends, the pull flag is cleared so the next refresh needs a new pull to show the
            // indicator.
            LaunchedEffect(key1 = loadState.isRefreshing) {
                swipeState.isRefreshing = isPullRefreshing && loadState.isRefreshing
                if (!loadState.isRefreshing) {
                    isPullRefreshing = false
                }
            }
            // Runs each time canLoadMore changes. The tooltip is only shown here, never hidden.
            LaunchedEffect(key1 = canLoadMore) {
                if (canLoadMore) {
                    tooltipState.show()
                }
            }
            // The tooltip is reported as shown after it stays visible for one second. If it hides
            // sooner, the key changes, the effect is cancelled during the delay, and
            // onTooltipShown is not called.
            LaunchedEffect(key1 = tooltipState.isVisible) {
                if (tooltipState.isVisible) {
                    delay(1000)
                    onTooltipShown()
                }
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only pull-to-refresh is used. Load-more is turned off here because paging is
                // driven by OnApproachingEnd inside ForumReelsList.
                UltraSwipeRefresh(
                    state = swipeState,
                    onRefresh = {
                        isPullRefreshing = true
                        onRefresh()
                    },
                    onLoadMore = {},
                    headerScrollMode = NestedScrollMode.Translate,
                    loadMoreEnabled = false,
                    dragMultiplier = 0.65f,
                    headerIndicator = {
                        RefreshingHeader(swipeState.isRefreshing)
                    },
                    footerIndicator = {},
                ) {
                    // Rebuilt when listState changes, for example after a tag switch. This keeps
                    // the connection that collapses the toolbar tied to the grid that is actually
                    // on screen.
                    val nestedConnection = remember(listState) {
                        ScrollableToolbarNestedConnection(
                            toolbarScaffoldState.toolbarState,
                            listState,
                            behavior,
                        )
                    }
                    // The scaffold's own scroll handling is disabled. Collapsing is driven by
                    // nestedConnection on the modifier, and ExitUntilCollapsed is passed as the
                    // strategy.
                    CollapsingToolbarScaffold(
                        modifier = Modifier
                            .fillMaxSize()
                            .nestedScroll(nestedConnection),
                        state = toolbarScaffoldState,
                        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                        enabled = false,
                        toolbar = {
                            ForumReelsCollapsingHeader(
                                state = state,
                                isLoading = isLoading,
                                onHeaderReelClick = onHeaderReelClick,
                                onReelsRetry = onReelsRetry,
                                onBannerClick = onBannerClick,
                                onResetPublishState = onResetPublishState,
                                consumeScroll = { toolbarScaffoldState.toolbarState.progress },
                                onOpenAICutStateList = onOpenAICutStateList,
                            )
                        },
                    ) {
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                        ) {
                            // Stays above the grid in the body, so it remains visible after the
                            // header collapses.
                            GameTagRow(
                                sortType = state.reelSortType,
                                gameTags = state.gameTags,
                                onGameTagClick = onGameTagClick,
                                onAllTagClick = onAllTagClick,
                                onChangeSortType = onChangeSortType,
                                contentPadding = PaddingValues(vertical = 8.dp),
                            )
                            Box(
                                modifier = Modifier.fillMaxSize(),
                            ) {
                                // During an initial load with header reels present, only the list
                                // area shows the skeleton; the header and tag row stay on screen.
                                if (loadState.isInitialLoading) {
                                    PostLoadingAnimation(modifier = Modifier.padding(top = 20.dp))
                                } else {
                                    ForumReelsList(
                                        listState = listState,
                                        currentUserId = state.userMeId,
                                        reels = state.reels,
                                        onReelClick = onReelClick,
                                        onLoadMore = onLoadMore,
                                        onDeleteReel = onDeleteReel,
                                        onReportClick = onReportClick,
                                        onHideClick = onHideClick,
                                        onPublishReel = onPublishReel,
                                    )
                                }
                            }
                        }
                    }
                }
                // Declared after the refresh container, so the publish button is drawn above it.
                // It is shifted up by the animated ad offset.
                Box(
                    modifier = Modifier
                        .offset { IntOffset(0, adOffset.roundToPx()) }
                        .align(Alignment.BottomEnd)
                        .padding(24.dp),
                ) {
                    TooltipBox(
                        positionProvider = tooltipPositionProvider,
                        tooltip = {
                            RichTooltipContent()
                        },
                        state = tooltipState,
                    ) {
                        ReelsPublishFAB(onClick = onPublishReel)
                    }
                }
                // The ad is composed only while the flag is on. When the flag turns off,
                // isAdLoaded is reset in the else branch, so the publish button animates back
                // down.
                if (isLoading) {
                    Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                        // Lives only while this branch is composed. Turning the ad off and on
                        // again creates a new delegate.
                        val bannerAdDelegate by remember { mutableStateOf(BannerAdDelegate()) }
                        AdView(
                            stringResource(id = R.string.mopub_banner_main_page),
                            Modifier.fillMaxWidth().height(toolbarHeight),
                            bannerAdDelegate,
                        ) {
                            // Called by AdView once the banner has loaded. The button is moved up
                            // only after the ad has content, not as soon as it is requested.
                            isAdLoaded = true
                        }
                    }
                } else {
                    isAdLoaded = false
                }
            }
        }
    }
}

/**
 * Shows one banner as a static tile. Two or more banners are shown in a looping HorizontalPager
 * that advances every five seconds and has a dot indicator. The caller passes only a non-empty
 * list, and the modulo by banners.size depends on that.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BannerCarousel(
    modifier: Modifier = Modifier,
    banners: ImmutableList<BannerModel>,
    onBannerClick: (BannerModel) -> Unit,
) {
    //使用這個方式創建一個假的無盡滾動
    val initialPage = (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % banners.size)
    // The start page is rounded down to a multiple of the banner count, so it maps to banner 0 and
    // the user can swipe far in either direction. With 4 banners: Int.MAX_VALUE / 2 is 1073741823,
    // and 1073741823 % 4 is 3, so the start page is 1073741820, which maps to banner 0.
    val pagerState = rememberPagerState(initialPage = initialPage) {
        Int.MAX_VALUE
    }
    // A single banner gets no pager, no auto-scroll and no indicator. Its click uses no
    // indication, so there is no ripple.
    if (banners.size == 1) {
        Box(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            BannerItem(
                modifier = Modifier
                    // Click without ripple
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onBannerClick(banners.first()) }
                    }
                    .fillMaxSize(),
                model = banners.first(),
            )
        }
        return
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Providing null turns off the overscroll effect inside the pager.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // One page beyond each edge is kept composed, so neighbouring banners are ready when
            // the pager swipes or auto-scrolls.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                beyondViewportPageCount = 1,
                pageSpacing = 8.dp,
            ) { page ->
                val banner = banners[page % banners.size]
                BannerItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onBannerClick(banner) },
                    model = banner,
                )
            }
        }

        // 2. 加入自動切換效果 (LaunchedEffect)
        val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
        // 增加判斷，避免在用戶手動拖動時切換
        if (!isDragged) {
            // While the user drags, this effect leaves composition and its loop is cancelled. When
            // the drag ends, it restarts, so the next automatic move comes a full five seconds
            // after the user lets go.
            LaunchedEffect(Unit) {
                while (true) {
                    delay(5000)
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        }

        // 3. 指示器
        SimplePagerIndicator(
            pagerState,
            Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp),
            banners.size,
            { page -> page % banners.size },
            dotWidth = 4.dp,
        )
    }
}

/**
 * Draws one banner as a rounded, cropped image with a bottom-darkening gradient and a single-line
 * bold title. A placeholder drawable is shown while the image loads.
 */
@Composable
fun BannerItem(modifier: Modifier = Modifier, model: BannerModel) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .background(deepBlack),
        contentAlignment = Alignment.Center,
    ) {
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(model.imageUrl)
            .crossfade(true)
            .build()

        AsyncImage(
            model = imageRequest,
            placeholder = painterResource(R.drawable.ic_cat_deepgray),
            contentDescription = null,
            contentScale = ContentScale.Crop, // 確保圖片填滿 100.dp 高度而不變形
            modifier = Modifier
                .fillMaxSize()
                .drawWithCache {
                    // The brush is built inside drawWithCache, so it is recreated only when the
                    // draw size changes. It is drawn over the image, from transparent at the top
                    // to black at the bottom, so the white title stays readable.
                    val gradient = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                    onDrawWithContent {
                        drawContent()
                        drawRect(gradient)
                    }
                },
        )
        // The 24dp bottom padding keeps the title above the pager indicator, which BannerCarousel
        // places 12dp from the bottom.
        Text(
            text = model.title,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 12.dp, bottom = 24.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The collapsing toolbar content, drawn with full parallax. From top to bottom it shows either the
 * upload progress or the pending AI cut count, then the banner carousel when banners exist, then
 * the header reels carousel.
 */
@Composable
fun CollapsingToolbarScope.ForumReelsCollapsingHeader(
    state: ForumReelsViewState,
    isLoading: Boolean,
    onHeaderReelClick: (SimpleReelModel) -> Unit,
    onReelsRetry: () -> Unit,
    onBannerClick: (BannerModel) -> Unit,
    onResetPublishState: () -> Unit,
    consumeScroll: () -> Float,
    onOpenAICutStateList: () -> Unit,
) {
    Spacer(modifier = Modifier.height(0.dp).fillMaxWidth())
    // Read through rememberUpdatedState, so the scrollable state keeps calling the latest lambda
    // without being rebuilt. The amount it reports as consumed is whatever consumeScroll returns;
    // the caller passes the toolbar's collapse progress.
    val currentConsumeScroll by rememberUpdatedState(consumeScroll)
    Box(
        modifier = Modifier
            .parallax(1f)
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .scrollable(
                state = rememberScrollableState { currentConsumeScroll() },
                orientation = Orientation.Vertical,
            ),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Timber.d("state.ongoingItems ${state.ongoingItems.size} ${state.reelUploadState}")
            // An active upload state takes priority. Pending cuts are shown only when no upload
            // state is set, or when the upload state is Idle.
            if (state.reelUploadState != null && state.reelUploadState !is ReelUploadState.Idle) {
                ReelPublishProgressView(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    state.reelUploadState,
                    onResetPublishState,
                )
            } else if (state.ongoingItems.isNotEmpty()) {
                // The pending-cuts header is always shown expanded, with a count equal to the
                // number of ongoing items.
                PendingCutsHeader(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    expanded = true,
                    count = state.ongoingItems.size,
                    onOpenAICutStateList,
                )
                heightSpacer(16.dp)
            }

            // 2. 加入 Banner 輪播
            // 放在 Reels Carousel 上方，並加入一點間距
            if (state.banners.isNotEmpty()) {
                val banners = state.banners
                // Composed only when banners is non-empty. This guarantees the non-zero size that
                // BannerCarousel divides by.
                BannerCarousel(
                    modifier = Modifier.impression("home_banner", rememberDefaultImpressionState()) {
                    },
                    banners = banners,
                    onBannerClick = { onBannerClick(it) },
                )
                heightSpacer(16.dp)
            }
            // The ad flag from the route reaches the carousel as showAd, so it matches the bottom
            // banner ad's visibility.
            ReelsCarousel(
                isLoading = state.reelsLoading,
                isError = state.headerReelsError,
                reelModels = state.headerReels,
                contentPadding = PaddingValues(horizontal = 16.dp),
                onReelClick = onHeaderReelClick,
                onRetry = onReelsRetry,
                showAd = isLoading,
            )
        }
    }
}

/**
 * Fills the publish-button tooltip with a fixed-width rich tooltip and a larger caret. The title
 * and body come from the shared highlight lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TooltipScope.RichTooltipContent() {
    RichTooltip(
        modifier = Modifier
            .width(272.dp),
        title = ForumReelsHighlightTitleLambda,
        caretSize = TooltipDefaults.caretSize.copy(width = 20.dp, height = 15.dp),
    ) {
        ForumReelsHighlightDescriptionLambda()
    }
}

/**
 * Shows the current sort label and an arrow. Tapping it opens SortTypeMenu, which is anchored
 * inside the button, and the local expanded flag controls the menu's visibility.
 */
@Composable
fun SortTypeButton(type: ReelSortType, onChangeSortType: (ReelSortType) -> Unit, modifier: Modifier = Modifier) {
    var expanded: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    TextButton(
        onClick = { expanded.value = true },
        modifier = modifier.padding(start = 10.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val text = when (type) {
                ReelSortType.NEWEST -> stringResource(id = R.string.newest)
                ReelSortType.HOT -> stringResource(id = R.string.hot)
            }
            Text(text = text, color = Color.White, style = OXOTheme.typography.cta)
            Spacer(modifier = Modifier.width(10.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down), null,
                modifier = Modifier.size(12.dp),
                tint = Color.White,
            )
        }
        // The menu reports the selected type upward. The button only closes the menu; the label
        // changes when the caller passes a new type.
        SortTypeMenu(expanded = expanded.value, onChangeSortType = onChangeSortType) {
            expanded.value = false
        }
    }
}

/**
 * A dropdown with one item per sort type. Each item passes its type to onChangeSortType and then
 * dismisses the menu.
 */
@Composable
fun SortTypeMenu(expanded: Boolean, onChangeSortType: (ReelSortType) -> Unit, onDismiss: () -> Unit) {
    OXODropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
    ) {
        DropdownMenuItem(onClick = { onChangeSortType(ReelSortType.NEWEST); onDismiss() }) {
            Text(text = stringResource(id = R.string.newest))
        }
        DropdownMenuItem(onClick = { onChangeSortType(ReelSortType.HOT); onDismiss() }) {
            Text(text = stringResource(id = R.string.hot))
        }
    }
}

/**
 * A sort button followed by a horizontally scrolling list of game tags, with an optional "All" tag
 * first.
 */
@Composable
fun GameTagRow(
    sortType: ReelSortType,
    gameTags: ImmutableList<GameTag>,
    onGameTagClick: (GameTag) -> Unit,
    onAllTagClick: () -> Unit,
    onChangeSortType: (ReelSortType) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    Row(
        modifier = modifier
            .pointerInput(Unit) {
                detectHorizontalDragGestures { _, _ ->
                    // 在此方法內不進行任何滾動處理，
                    // 這允許父佈局的 Pager 捕捉這些拖動事件並執行滑動。
                }
            }
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SortTypeButton(type = sortType, onChangeSortType = onChangeSortType, modifier = Modifier)
        // Recomputed only when the tag list instance changes. The "All" tag is hidden when there
        // are no game tags.
        val showAllTag by remember(gameTags) {
            derivedStateOf { gameTags.isNotEmpty() }
        }
        LazyRow(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (showAllTag) {
                item {
                    // "All" is drawn as selected only when no game tag has selected set. For
                    // example, tags [A, B] with none selected highlight "All"; selecting B
                    // un-highlights it.
                    TagAll(gameTags.none { it.selected }, Color.White, deepGray, onAllTagClick)
                }
            }
            // Each tag draws its own selected state and reports itself through onGameTagClick; the
            // route then calls selectGameTag with it.
            items(gameTags) { gameTag ->
                GameTag(gameTag, onGameTagClick, Color.White, deepGray)
            }
        }
    }
}

/*
 * Builds the video-picking screen: ExternalVideoRoute connects the hilt view model, the navigator,
 * three dialogs and the login and subscription sheets around ExternalVideoScreen. That screen
 * first asks for media permissions, then shows a two-page pager whose tabs come from
 * ExternalVideoTabRow. Lists render in a grid with videos from the last 24 hours placed before
 * older ones, plus pull-to-refresh and load-more near the end. Cutting a video first requires
 * login, then goes to viewModel.validateRecording, and the view model's event queue decides
 * whether navigator.openSelveTec is called or a duration or audio dialog opens. A successful
 * subscription resumes the same pendingCutRecordItem.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.OnPageChanged
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.widget.NoticeDialog
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.zj.refreshlayout.SwipeRefreshLayout
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.screen_recorder.record.EmptyHighlightPlaceholder
import com.dokar.sheets.rememberBottomSheetState
import com.applovin.mediation.ads.MaxRewardedAd
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.MediaPermissionDeniedStatus

/**
 * Renders one page of videos as a grid. uiModel marks the single selected item, compared by
 * equality with each video.
 */
@Composable
fun ExternalVideoList(
    loadState: Paginator.PagingState.LoadState,
    items: ImmutableList<ExternalVideoUIModel>,
    modifier: Modifier = Modifier,
    uiModel: ExternalVideoUIModel? = null,
    onItemClick: (ExternalVideoUIModel) -> Unit = {},
    onDelete: (ExternalVideoUIModel) -> Unit = {},
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    // Pulling down calls onRetry; the spinner follows loadState.isRefreshing, so it stays up until
    // the caller's state reports the refresh finished.
    SwipeRefreshLayout(
        refreshing = loadState.isRefreshing,
        dragMultiplier = 1.5f,
        modifier = modifier,
        onRefresh = onRetry,
        indicator = { CircularProgressIndicator() },
    ) {
        // The two remembered lists are keyed on items only, so the split is recomputed against the
        // current time only when a new items list arrives; a list left on screen keeps its
        // grouping even after a video passes the 24 hour mark.
        val today = ZonedDateTime.now()
        // Videos from the last 24 hours
        val highlights = remember(items) {
            // toHours truncates, so a video 23h59m old gives 23 and lands here, while one exactly
            // 24h00m old gives 24 and goes to previousHighlights; a timestamp later than now gives
            // negative hours and also counts as recent.
            items.filter { video ->
                Duration.between(video.timestamp.toZonedDateTime(), today).toHours() < 24
            }
        }
        // The two conditions are complementary, so every item appears in exactly one of the two
        // lists.
        val previousHighlights = remember(items) {
            items.filter { video ->
                Duration.between(video.timestamp.toZonedDateTime(), today).toHours() >= 24
            }
        }
        // The check is on items rather than on the split lists, and ignores loadState, so an empty
        // list shows the placeholder even while a refresh is running.
        if (items.isEmpty()) {
            EmptyHighlightPlaceholder(
                modifier = Modifier.fillMaxSize()
            )
        } else {
            val listState = rememberLazyGridState()
            // Calls onLoadMore once the grid scrolls to within 4 items of its end; the caller has
            // to ignore repeat calls while a page is already loading.
            listState.OnApproachingEnd(threshold = 4, callback = onLoadMore)
            // Columns are at least 120dp wide and their number adapts to the width; the large
            // bottom padding lets the last row scroll clear of content overlaid at the bottom,
            // such as the Next button in ExternalVideoListContent.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 120.dp),
                state = listState,
                contentPadding = PaddingValues(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 92.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Recent videos come first, followed by older ones, in one flat grid without
                // headers; a tap on an item reports through onItemClick and its play action
                // through onDelete.
                for (video in highlights) {
                    item {
                        ExternalVideoItem(
                            uiModel = video,
                            selected = uiModel == video,
                            onSelect = onItemClick,
                            onPlay = onDelete
                        )
                    }
                }
                // Same wiring as the recent group, so both groups select and play the same way.
                for (video in previousHighlights) {
                    item {
                        ExternalVideoItem(
                            uiModel = video,
                            selected = uiModel == video,
                            onSelect = onItemClick,
                            onPlay = onDelete
                        )
                    }
                }
            }
        }
    }
}

/**
 * Screen entry point: owns the dialog flags and sheet states and turns view model events into
 * navigation, dialogs or toasts.
 */
@Composable
fun ExternalVideoRoute(
    navigator: ExternalVideoNavigator,
    viewModel: ExternalVideoViewModel = hiltViewModel(),
) {
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_p_select_video")
    }
    val context = LocalContext.current
    // Collected with the lifecycle, so updates pause while the screen is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // These flags live only in this composition, not in the view model, so an open dialog is lost
    // when the route leaves composition or the activity is recreated.
    var openVideoDurationLimitDialog by remember {
        mutableStateOf(false)
    }
    var openVideoDurationTooShortDialog by remember {
        mutableStateOf(false)
    }
    var openInvalidAudioDialog by remember {
        mutableStateOf(false)
    }
    // Shared by requireLogin and LoginBottomSheet. requireLogin only opens the sheet and does not
    // keep the action, so after logging in the user has to tap again.
    val loginSheetState = rememberBottomSheetState()
    // Runs the action when logged in, otherwise shows the login sheet
    val requireLogin: (() -> Unit) -> Unit = remember(state.userState) {
        { action ->
            if (state.isLoggedIn()) {
                action()
            } else {
                coroutineScope.launch { loginSheetState.expand() }
            }
        }
    }
    val subscriptionSheetState = rememberBottomSheetState()
    // Handles the outcome events the view model puts in eventQueue.
    EventHandler(viewModel.eventQueue) { aiCutEvent ->
        when (aiCutEvent) {
            is ExternalVideoEvent.AICutChooseGame -> {
                // Every path into openSelveTec reads pendingCutRecordItem at handling time; if it
                // is null, nothing happens.
                state.pendingCutRecordItem?.let {
                    navigator.openSelveTec(
                        submitGameId = state.submitGameId,
                        localGameId = state.localGameId,
                        highlightGameType = state.highlightGameType,
                        videoUri = it.videoUri,
                        videoStoreId = it.mediaStoreId
                    )
                }
            }

            is ExternalVideoEvent.AICutVideoDurationExceed -> {
                // The limit dialog offers a subscription, which can resume the cut through the
                // subscription events below.
                openVideoDurationLimitDialog = true
            }

            is ExternalVideoEvent.AICutVideoDurationTooShort -> {
                openVideoDurationTooShortDialog = true
            }

            is ExternalVideoEvent.AICutInvalidAudio -> {
                openInvalidAudioDialog = true
            }
        }
    }
    // Events from the subscription sheet; any other event types are ignored.
    EventHandler(viewModel.subscriptionEventQueue) { event ->
        when (event) {
            is SubscriptionEntrySheetEvent.OnSubscribed -> {
                // The sheet collapses and the limit dialog closes before navigating, so neither is
                // still showing when the user comes back.
                subscriptionSheetState.collapse()
                openVideoDurationLimitDialog = false
                // After a successful purchase, the blocked pendingCutRecordItem continues straight
                // to openSelveTec without being validated again.
                state.pendingCutRecordItem?.let {
                    navigator.openSelveTec(
                        submitGameId = state.submitGameId,
                        localGameId = state.localGameId,
                        highlightGameType = state.highlightGameType,
                        videoUri = it.videoUri,
                        videoStoreId = it.mediaStoreId
                    )
                }
            }

            is SubscriptionEntrySheetEvent.OnFailToSubscribe -> {
                Toast.makeText(context, R.string.subscribe_failed_hint, Toast.LENGTH_SHORT).show()
            }

            else -> Unit
        }
    }
    // onCutClick is wrapped in requireLogin, so validateRecording runs only for a logged-in user,
    // and its result comes back through eventQueue.
    ExternalVideoScreen(
        state = state,
        onNavigateBack = navigator::onNavigateUp,
        onVideoClick = { navigator.openVideoPlayer(it.filename, it.videoUri) },
        onFilterChange = viewModel::onPageChange,
        onRefreshAll = viewModel::refreshAllVideo,
        onRefreshOxo = viewModel::refreshOXOVideo,
        onLoadMoreAll = viewModel::loadMoreAllVideo,
        onLoadMoreOxo = viewModel::loadMoreOXOVideo,
        onOpenAppSetting = navigator::openAppSetting,
        onCutClick = { item ->
            requireLogin { viewModel.validateRecording(item) }
        },
    )
    // Its subscribe button is gated by login as well, and the dialog stays open until it is
    // dismissed or an OnSubscribed event closes it.
    if (openVideoDurationLimitDialog) {
        AIDurationLimitDialog(
            durationMillis = state.videoDurationLimitInMinutes,
            isUni = state.useUniAi,
            isPremium = state.isPremium,
            onGoSubscribe = {
                requireLogin {
                    coroutineScope.launch { subscriptionSheetState.expand() }
                }
            },
            onDismissRequest = { openVideoDurationLimitDialog = false }
        )
    }
    if (openInvalidAudioDialog) {
        // Keyed on Unit inside the if, so the event is logged each time the dialog appears, not
        // once per screen.
        LaunchedEffect(Unit) {
            Analytics.logViewVideoNoSound()
        }
        NoticeDialog(
            title = stringResource(R.string.no_audio_detected_in_video),
            content = stringResource(R.string.no_audio_detected_in_video_hint),
            onDismissRequest = { openInvalidAudioDialog = false })
    }
    if (openVideoDurationTooShortDialog) {
        LaunchedEffect(Unit) {
            Analytics.logViewVideoTimeShort()
        }
        // Confirming continues with the short video anyway, while cancel only closes the dialog.
        ConfirmDialog(
            title = stringResource(R.string.video_too_short),
            content = stringResource(R.string.video_too_short_content_hint),
            cancelText = stringResource(R.string.ok),
            onPrimaryClick = {
                openVideoDurationTooShortDialog = false
                state.pendingCutRecordItem?.let {
                    navigator.openSelveTec(
                        submitGameId = state.submitGameId,
                        localGameId = state.localGameId,
                        highlightGameType = state.highlightGameType,
                        videoUri = it.videoUri,
                        videoStoreId = it.mediaStoreId
                    )
                }
            },
            onCancel = { openVideoDurationTooShortDialog = false }
        )
    }
    val rewardAdUnitId = stringResource(R.string.reward_ai_cut_upload)
    // Starts loading the rewarded ad once per entry into composition; if no activity can be found
    // from the context, the load is skipped.
    LaunchedEffect(Unit) {
        context.findActivity()?.let { activity ->
            MaxRewardedAd.getInstance(rewardAdUnitId, activity).loadAd()
        }
    }
    LoginBottomSheet(
        loginSheetState,
        stringResource(R.string.login_to_use_ai_cut_hint)
    )
    // The sheet's cause carries the current and upgraded duration limits plus useUniAi;
    // billingDealer is passed as a lambda, so the view model's value is read only when the sheet
    // asks for it.
    SubscriptionEntrySheetScreen(
        state = subscriptionSheetState,
        cause = SubscriptionCause.DurationLimit(
            state.videoDurationLimitInMinutes,
            state.upgradeDurationLimitInMinutes,
            state.useUniAi
        ),
        viewState = state.subscriptionSheetViewState,
        billingDealer = { viewModel.billingDealer },
    ) {
        // Purchases made in the sheet go to the view model, which is expected to report back
        // through subscriptionEventQueue.
        viewModel.onReceivePurchase(it)
    }
}

/**
 * Gates the pager on media permissions and forwards page changes, refreshes and load-more requests
 * to the caller.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ExternalVideoScreen(
    state: ExternalVideoViewState,
    onNavigateBack: () -> Unit = {},
    onVideoClick: (ExternalVideoUIModel) -> Unit = {},
    onFilterChange: (Int) -> Unit = {},
    onRefreshAll: () -> Unit = {},
    onRefreshOxo: () -> Unit = {},
    onLoadMoreAll: () -> Unit = {},
    onLoadMoreOxo: () -> Unit = {},
    onOpenAppSetting: () -> Unit = {},
    onCutClick: (ExternalVideoUIModel) -> Unit = {},
) {
    // The page count must match the number of tabs in ExternalVideoTabRow, because both share this
    // pagerState.
    val pagerState = rememberPagerState { 2 }
    // Passes the page index (0 for all videos, 1 for OXO videos, the same order as the tabs) to
    // onFilterChange.
    pagerState.OnPageChanged {
        onFilterChange(it)
    }

    var mediaPermissionDenied by remember { mutableStateOf(false) }
    // Marks the permission as denied if any requested permission comes back false; an empty result
    // map counts as not denied.
    val mediaPermissionsResultCallback: (Map<String, Boolean>) -> Unit = { isGranted ->
        mediaPermissionDenied = !isGranted.values.all { it }
    }
    val mediaPermissionState = rememberMultiplePermissionsState(
        permissions = PermissionHelper.getMediaRWPermission(),
        onPermissionsResult = mediaPermissionsResultCallback
    )
    // Reads allPermissionsGranted through derivedStateOf, so only a change in the granted flag
    // causes recomposition.
    val hasMediaPermission by remember {
        derivedStateOf { mediaPermissionState.allPermissionsGranted }
    }
    // Requests the permissions once, on first composition, only if they are not already granted.
    LaunchedEffect(Unit) {
        if (!mediaPermissionState.allPermissionsGranted) {
            mediaPermissionState.launchMultiplePermissionRequest()
        }
    }
    Scaffold(
        topBar = {
            CommonAppBar(
                title = stringResource(id = R.string.pick_video),
                onNavigationClick = onNavigateBack
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ExternalVideoTabRow(pagerState = pagerState)
            ElevationShadow()
            if (!hasMediaPermission) {
                MediaPermissionDeniedStatus(onGrant = {
                    // Once denied, the permission can only be granted from the app settings
                    if (mediaPermissionDenied) {
                        onOpenAppSetting()
                    } else {
                        mediaPermissionState.launchMultiplePermissionRequest()
                    }
                })
            } else {
                // This effect sits in the granted branch, so it runs on the first composition that
                // has permission and again each time permission is granted after a denial; it
                // refreshes only the all-videos list.
                LaunchedEffect(Unit) {
                    onRefreshAll()
                }
                // With two pages, beyondViewportPageCount = 1 keeps both pages composed, so the
                // page that is not visible keeps its state.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 1
                ) { page ->
                    ExternalVideoPagerContent(
                        page = page,
                        viewState = state,
                        onVideoClick = onVideoClick,
                        onAllPrimaryAction = onRefreshAll,
                        onAllSecondaryAction = onLoadMoreAll,
                        onVideoMenuClick = onCutClick,
                        onOxoPrimaryAction = onRefreshOxo,
                        onOxoSecondaryAction = onLoadMoreOxo
                    )
                }
            }
        }
    }
}

/**
 * list： 显示列表
 * state： 显示列表加载到的位置，null表示初次加载
 * onLoadMore：加载更多
 */
@Composable
fun ExternalVideoListContent(
    state: Paginator.PagingState.LoadState?,
    list: ImmutableList<ExternalVideoUIModel>,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onItemClick: (ExternalVideoUIModel) -> Unit = {},
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onSelect: (ExternalVideoUIModel) -> Unit = {},
) {
    val listState = rememberLazyListState()
    listState.OnApproachingEnd(threshold = 3, callback = onLoadMore)
    // A null state means nothing has loaded yet, so a full-screen loading view replaces the list.
    if (state == null) {
        LoadingScreen(text = stringResource(id = R.string.string_loading))
    } else {
        // The selection is remembered inside this branch, so it is cleared if state turns back to
        // null and this branch leaves composition.
        var pendingSelectItem: ExternalVideoUIModel? by remember {
            mutableStateOf(null)
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Tapping an item only selects it locally; ExternalVideoList's onDelete slot, which it
            // passes on as the item's onPlay, is connected to this function's onItemClick.
            ExternalVideoList(
                loadState = state,
                items = list,
                modifier = modifier,
                uiModel = pendingSelectItem,
                onItemClick = {
                    pendingSelectItem = it
                },
                onDelete = onItemClick,
                onRetry = onRetry,
                onLoadMore = onLoadMore,
            )
            // enabled draws a centered spinner over the list without blocking its content.
            if (enabled) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // The Next button appears only while an item is selected and hands that item to
            // onSelect.
            if (pendingSelectItem != null) {
                TextButton(
                    onClick = {
                        pendingSelectItem?.let(onSelect)
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(percent = 50),
                    colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(text = stringResource(id = R.string.next))
                }
            }
        }
    }
}

/**
 * Tab order must match the pager's page indices: all videos is page 0 and OXO videos is page 1.
 * Adding a tab also requires changing the page count in ExternalVideoScreen.
 */
@Composable
fun ExternalVideoTabRow(pagerState: PagerState) {
    val tabRes = remember {
        persistentListOf<TabProps>(
            TabProps(
                stringRes = R.string.all_video
            ),
            TabProps(
                stringRes = R.string.oxo_video
            )
        )
    }
    CommonTabRow(
        tabs = tabRes,
        pagerState = pagerState
    )
}

/*
 * Builds the Compose screen that lists finished AI-cut highlight videos next to cuts still being
 * processed. AICutListRoute collects the view model's state and one-shot events, keeps the flags
 * for sheets and dialogs, and passes plain callbacks down to AICutListScaffold. The scaffold
 * starts the first refresh and shows either a loading screen or AICutListContent. AICutListContent
 * splits highlights by age and lays out the banner, pending cuts, game tags and grid inside a
 * swipe-to-refresh. It also reports through onBackClick whether the list is empty. Flags set by
 * events or callbacks in the route are read by the dialogs lower in the same function, and each
 * dialog clears its own flag.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.extendHorizontalSpace
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.PopupMenu
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core.extension.toast
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.storage.rememberMediaStoreHelper
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService
import com.syrinia.gamelauncher.ui.friendship.GameTags
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesDialog
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro.AICutIntroBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.AICutTutorialBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.record.HighlightBanner
import com.syrinia.gamelauncher.ui.screen_recorder.record.HighlightCut
import com.syrinia.gamelauncher.utils.compose.rememberFragmentStackTopChange
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Entry composable that connects the view model and navigator to the stateless scaffold, then
 * draws the sheets and dialogs above it. Every flag below belongs to this composition, so the
 * dialogs are lost on configuration change unless remember is replaced with a saveable variant.
 */
@Composable
fun AICutListRoute(
    navigator: AICutListNavigator,
    viewModel: AICutListViewModel = hiltViewModel(),
    showEmptyState: Boolean = true,
    onBackClick: (Boolean) -> Unit = {}
) {
    val introSheetState = rememberBottomSheetState()
    val tutorialSheetState = rememberBottomSheetState()
    var showBottomSheetUnSupportVideo by remember { mutableStateOf(false) }
    var showDuplicatedAlert by remember { mutableStateOf(false) }
    // Kept as a State object, not only through delegation, so it can be handed to
    // OpenCutVideoAction, which may write to it. A non-null value makes the video-not-exists
    // dialog below appear.
    val selectedReelState = remember { mutableStateOf<AICutEntity?>(null) }
    var selectedReel by selectedReelState
    var showUploadingAlert by remember { mutableStateOf(false) }
    var showAlertLimitSeconds by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Each event either shows a toast, navigates, or sets a flag that makes one of the dialogs
    // further down appear. Duplicate, uploading-lock and duration events do not show anything
    // themselves; they only switch on their ConfirmDialog.
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            is AICutListEvent.OnSaved -> {
                // The analytics call runs before the toast, so the save is logged even if the
                // toast cannot be shown.
                Analytics.logViewToastSaveHighlightSuccess()
                context.toast(R.string.saved)
            }
            is AICutListEvent.OnFailToSave -> {
                context.toast(R.string.fail_to_save)
            }
            AICutListEvent.OnReelDuplicated -> {
                showDuplicatedAlert = true
            }
            AICutListEvent.OnReelRequested -> {
                // A successful reel request leaves this screen for the forum reels page and shows
                // no confirmation here.
                navigator.openForumReels()
            }
            AICutListEvent.OnReelUploadFailed -> {
                context.toast(R.string.reel_upload_failed)
            }
            AICutListEvent.OnReelUploadingLock -> {
                showUploadingAlert = true
            }
            AICutListEvent.OnPendingItemDeleted -> {
                context.toast(R.string.deleted)
            }
            AICutListEvent.OnReelDurationTooLong -> {
                showAlertLimitSeconds = true
            }
            AICutListEvent.OnReelError -> {
                context.toast(R.string.video_not_exists)
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val mediaStoreHelper = rememberMediaStoreHelper()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val loginSheetState = rememberBottomSheetState()

    // Runs the action for a logged-in user, otherwise asks to log in first
    val runWithLogin: (() -> Unit) -> Unit = remember(state.userState) {
        { action ->
            if (state.userState?.isLoggedIn == true) {
                // A null userState counts as logged out, so the action only runs when isLoggedIn
                // is exactly true.
                action()
            } else {
                // For a logged-out user the action is dropped and only the login sheet opens;
                // nothing re-runs it after a successful login.
                coroutineScope.launch { loginSheetState.expand() }
            }
        }
    }

    // Game tag selection goes to the view model, and the "all" tag is expressed as selecting null.
    // The share callback only runs saveVideo in this scope and ignores the returned Uri.
    AICutListScaffold(
        state = state,
        showEmptyState = showEmptyState,
        onGameTagClick = viewModel::onGameTagSelect,
        onAllTagClick = { viewModel.onGameTagSelect(null) },
        onRefresh = viewModel::refresh,
        onBack = navigator::onNavigateUp,
        onSaveVideo = viewModel::saveVideo,
        onShareClick = { entity ->
            coroutineScope.launch { viewModel.saveVideo(entity) }
        },
        onItemClick = { entity ->
            coroutineScope.launch {
                // A null finalVideoUri is passed on as an empty string. selectedReelState is
                // passed so a missing file can raise the dialog built from selectedReel below.
                OpenCutVideoAction(context, entity.finalVideoUri.orEmpty(), navigator, entity, selectedReelState)
            }
        },
        onOpenAICutStateList = navigator::openAICutStateList,
        onOpenZendeNex = navigator::openZendeNex,
        onLoadMore = viewModel::loadMore,
        onDismissHighlightBanner = viewModel::onDismissHighlightBanner,
        onShowCutIntro = { coroutineScope.launch { introSheetState.expand() } },
        onPublish = viewModel::publish,
        onDismissShareTooltips = viewModel::onDismissShareTooltips,
        onCheckResult = { id -> runWithLogin { navigator.onCheckHighlightResult(id) } },
        onDeleteFailItem = viewModel::deleteFailItem,
        onDeleteOngoingItem = viewModel::deleteOngoingItem,
        onDeleteHighlight = viewModel::deleteHighlight,
        onBackClick = onBackClick,
    )

    // The lambdas, in order, open the supported-games dialog, expand the tutorial sheet, collapse
    // the intro sheet, and open ZendeNex behind the login check.
    AICutIntroBottomSheet(
        introSheetState,
        { showBottomSheetUnSupportVideo = true },
        { coroutineScope.launch { tutorialSheetState.expand() } },
        { coroutineScope.launch { introSheetState.collapse() } },
        { runWithLogin { navigator.openZendeNex() } },
    )

    AICutTutorialBottomSheet(
        tutorialSheetState,
        {
            // Collapse and launch run in one coroutine, so the floating service starts only after
            // the suspend collapse returns.
            coroutineScope.launch {
                tutorialSheetState.collapse()
                ScreenRecordFloatingService.launchFloating(context)
            }
        },
        { showBottomSheetUnSupportVideo = true },
    )

    // The LaunchedEffect keyed on Unit starts each time this branch enters composition, so the
    // analytics event is logged once per appearance of the dialog and not on recomposition.
    if (showDuplicatedAlert) {
        LaunchedEffect(Unit) {
            Analytics.logReelPublishRepeated()
        }
        // Both buttons only clear the flag, so the dialog is purely informational.
        ConfirmDialog(
            title = stringResource(R.string.reel_duplicated),
            content = stringResource(R.string.reel_duplicated_hint),
            cancelText = stringResource(R.string.string_got_it),
            onCancel = { showDuplicatedAlert = false },
            onPrimaryClick = { showDuplicatedAlert = false },
        )
    }

    if (showBottomSheetUnSupportVideo) {
        // The game-selected callback ignores both of its arguments. It closes this dialog,
        // collapses the tutorial sheet and opens ZendeNex, whichever game was picked.
        AICutSupportedGamesDialog(
            { showBottomSheetUnSupportVideo = false },
            { _, _ ->
                showBottomSheetUnSupportVideo = false
                coroutineScope.launch { tutorialSheetState.collapse() }
                navigator.openZendeNex()
            }
        )
    }

    // The local copy allows a smart cast from the delegated var. The delete lambda also keeps the
    // entity after selectedReel is set back to null.
    val notExistsReel = selectedReel
    if (notExistsReel != null) {
        LaunchedEffect(Unit) {
            Analytics.logHighlightNotExistsDialog()
        }
        // The primary click deletes the highlight and then clears the selection; the cancel path
        // only clears it. Clearing removes this whole block on the next composition.
        ConfirmDialog(
            title = stringResource(R.string.video_not_exists),
            content = stringResource(R.string.video_not_exists_dialog_description),
            confirmText = stringResource(R.string.string_cancel),
            cancelText = stringResource(R.string.delete),
            onCancel = { selectedReel = null },
            onPrimaryClick = {
                viewModel.deleteHighlight(notExistsReel)
                selectedReel = null
            },
        )
    }

    if (showUploadingAlert) {
        // As with the other dialogs, the log runs once each time the uploading warning appears.
        LaunchedEffect(Unit) {
            Analytics.logReelUploadingDialog()
        }
        ConfirmDialog(
            title = stringResource(R.string.please_try_later),
            content = stringResource(R.string.reel_uploading_warning),
            cancelText = stringResource(R.string.string_got_it),
            onCancel = { showUploadingAlert = false },
            onPrimaryClick = { showUploadingAlert = false },
        )
    }

    if (showAlertLimitSeconds) {
        LaunchedEffect(Unit) {
            Analytics.logReelPostLimit()
        }
        // The duration-limit event only explains why publishing stopped; both buttons just dismiss
        // it.
        ConfirmDialog(
            title = stringResource(R.string.reel_duration_limit),
            content = stringResource(R.string.reel_duration_limit_hint),
            cancelText = stringResource(R.string.string_got_it),
            onCancel = { showAlertLimitSeconds = false },
            onPrimaryClick = { showAlertLimitSeconds = false },
        )
    }

    // Always in composition so runWithLogin can expand it; the description text is fixed here.
    LoginBottomSheet(
        loginSheetState,
        stringResource(R.string.login_hint_sheet_description)
    )
}

/**
 * Processing section: a header showing the count of ongoing items, then a carousel of those items.
 */
@Composable
fun PendingCuts(
    modifier: Modifier = Modifier,
    ongoingItems: ImmutableList<AICutOngoingModel>,
    onCheckResult: (Long) -> Unit,
    onDeleteFailItem: (AICutOngoingModel) -> Unit,
    onDeleteOngoingItem: (AICutOngoingModel) -> Unit,
    onOpenAICutStateList: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        PendingCutsHeader(
            count = ongoingItems.size,
            onOpenAICutStateList = onOpenAICutStateList
        )
        Spacer(Modifier.height(16.dp))
        // extendHorizontalSpace(20.dp) matches the 20.dp horizontal padding that both callers in
        // AICutListContent put around this section.
        AICutOngoingCarousel(
            onCheckResult = onCheckResult,
            onDeleteFailItem = onDeleteFailItem,
            onDeleteOngoingItem = onDeleteOngoingItem,
            items = ongoingItems,
            modifier = Modifier
                .extendHorizontalSpace(20.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * When expanded is true the "processing" title and its spacer are left out and only the tappable
 * row remains. The only call here uses the default, false.
 */
@Composable
fun PendingCutsHeader(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    count: Int,
    onOpenAICutStateList: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        if(!expanded) {
            Text(
                text = stringResource(R.string.processing),
                color = Color.White,
                style = OXOTheme.typography.h4
            )
            Spacer(Modifier.height(12.dp))
        }
        // The whole row, including the icon, the text and the arrow, is one tap target that opens
        // the state list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                // Clickable without ripple
                .composed {
                    // composed gives this modifier its own composition scope, so the interaction
                    // source can be remembered inside a modifier chain.
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) { onOpenAICutStateList() }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_screen_record),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = green
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f, false) lets a long count label shrink to the space that is left instead
            // of pushing the arrow off the row, without stretching short labels.
            Text(
                text = stringResource(R.string.pending_cuts, count),
                color = green,
                style = OXOTheme.typography.body2,
                modifier = Modifier.weight(1f, false)
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 0.5.dp)
                    .size(14.dp),
                tint = green
            )
        }
    }
}

/**
 * Stateless body of the list. The caller has already checked that entities and loadState exist.
 * The only local state is for the share tooltip and the grid scroll position.
 */
@Composable
fun AICutListContent(
    isHighlightBannerVisible: Boolean,
    showShareTooltips: Boolean = false,
    entities: ImmutableList<AICutEntity>,
    ongoingItems: ImmutableList<AICutOngoingModel>,
    gameTags: ImmutableList<GameTag>,
    loadState: Paginator.PagingState.LoadState,
    onRefresh: () -> Unit = {},
    onSaveVideo: suspend (AICutEntity) -> Uri? = { null },
    onShareClick: (AICutEntity) -> Unit,
    onItemClick: (AICutEntity) -> Unit,
    onOpenZendeNex: () -> Unit,
    onLoadMore: () -> Unit = {},
    onDismissHighlightBanner: () -> Unit,
    onShowCutIntro: () -> Unit,
    onPublish: (AICutEntity) -> Unit,
    onDismissShareTooltips: () -> Unit = {},
    onOpenAICutStateList: () -> Unit = {},
    onCheckResult: (Long) -> Unit = {},
    onDeleteFailItem: (AICutOngoingModel) -> Unit = {},
    onDeleteOngoingItem: (AICutOngoingModel) -> Unit = {},
    onGameTagClick: (GameTag) -> Unit,
    onAllTagClick: () -> Unit,
    onDeleteHighlight: (AICutEntity) -> Unit = {},
    onBackClick: (Boolean) -> Unit = {},
) {
    // Seeded from showShareTooltips only on first composition. Later changes to the parameter are
    // ignored, because remember has no key.
    var showTooltips by remember { mutableStateOf(showShareTooltips) }
    // Set by whichever HighlightCut last reported its menu anchor; the tooltip is drawn at that
    // anchor.
    var popupMenuAnchor by remember { mutableStateOf<PopupMenuAnchor?>(null) }
    val fragmentStackTop by rememberFragmentStackTopChange()
    val gridState = rememberLazyGridState()
    // Asks for the next page through onLoadMore when the grid nears its end, with a threshold of
    // 3.
    gridState.OnApproachingEnd(threshold = 3) { onLoadMore() }

    // The pull indicator follows loadState.isRefreshing, so it stays visible until the paginator
    // reports that the refresh has finished.
    SwipeRefreshLayout(
        refreshing = loadState.isRefreshing,
        onRefresh = onRefresh,
        dragMultiplier = 1.5f,
        indicator = { CircularProgressIndicator(color = green) }
    ) {
        // now is read on every recomposition, but both filters are remembered with entities as
        // their only key. The split therefore uses the time at which entities last changed: a
        // highlight 23 hours old then stays "recent" an hour later until the list changes.
        val now = ZonedDateTime.now()
        // Highlights created within the last 24 hours
        val recentEntities = remember(entities) {
            // toHours truncates, so 23h59m gives 23 and counts as recent, while exactly 24h counts
            // as older. A future timestamp gives negative hours and also counts as recent.
            entities.filter { Duration.between(it.timestamp.toZonedDateTime(), now).toHours() < 24L }
        }
        // Together with recentEntities this splits the list into two parts with no overlap and no
        // gaps. Each part keeps its original order.
        val olderEntities = remember(entities) {
            entities.filter { Duration.between(it.timestamp.toZonedDateTime(), now).toHours() >= 24L }
        }
        // With no highlights the screen becomes a column: banner first, then either the empty
        // placeholder or the pending cuts with a pending placeholder.
        if (entities.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (isHighlightBannerVisible) {
                    HighlightBanner(Modifier, onShowCutIntro, onDismissHighlightBanner)
                }
                if (ongoingItems.isEmpty()) {
                    // Both empty branches report true; the grid branch reports false. Each
                    // LaunchedEffect fires again whenever its branch re-enters composition, for
                    // example when ongoing items appear or disappear.
                    LaunchedEffect(Unit) {
                        onBackClick(true)
                    }
                    // weight(1f) gives the placeholder the rest of the column height, and the top
                    // padding is added only when the banner sits above it.
                    EmptyAICutPlaceholder(
                        onOpenZendeNex,
                        Modifier
                            .conditional(isHighlightBannerVisible) { padding(top = 16.dp) }
                            .fillMaxWidth()
                            .weight(1f)
                    )
                } else {
                    LaunchedEffect(Unit) {
                        onBackClick(true)
                    }
                    PendingCuts(
                        modifier = Modifier.fillMaxWidth(),
                        ongoingItems = ongoingItems,
                        onCheckResult = onCheckResult,
                        onDeleteFailItem = onDeleteFailItem,
                        onDeleteOngoingItem = onDeleteOngoingItem,
                        onOpenAICutStateList = onOpenAICutStateList
                    )
                    Spacer(Modifier.height(12.dp))
                    PendingEmptyAICutsPlaceholder(
                        Modifier
                            .conditional(isHighlightBannerVisible) { padding(top = 16.dp) }
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        } else {
            LaunchedEffect(Unit) {
                onBackClick(false)
            }
            // Adaptive fits as many columns of at least 120.dp as the width allows. On a 360.dp
            // screen, the 40.dp of side padding leaves 320.dp, and with 8.dp spacing
            // (320+8)/(120+8) ≈ 2.56, giving 2 columns. The 80.dp bottom padding leaves room below
            // the last row.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 120.dp),
                state = gridState,
                contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (isHighlightBannerVisible) {
                    // maxLineSpan makes the header-style items span the whole row whatever the
                    // number of columns.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        HighlightBanner(Modifier, onShowCutIntro, onDismissHighlightBanner)
                    }
                }
                if (ongoingItems.isNotEmpty()) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        PendingCuts(
                            modifier = Modifier.fillMaxWidth(),
                            ongoingItems = ongoingItems,
                            onCheckResult = onCheckResult,
                            onDeleteFailItem = onDeleteFailItem,
                            onDeleteOngoingItem = onDeleteOngoingItem,
                            onOpenAICutStateList = onOpenAICutStateList
                        )
                    }
                }
                item(span = { GridItemSpan(maxLineSpan) }) {
                    GameTags(
                        gameTags = gameTags,
                        onGameTagClick = onGameTagClick,
                        onAllTagClick = onAllTagClick
                    )
                }
                // Recent highlights come before older ones. Both groups use the same callbacks, so
                // the split only affects order.
                items(recentEntities) { entity ->
                    HighlightCut(
                        entity = entity,
                        onSave = onSaveVideo,
                        onDelete = onDeleteHighlight,
                        onClick = onItemClick,
                        onPublish = onPublish,
                        onMenuAnchor = { anchor -> popupMenuAnchor = anchor }
                    )
                }
                items(olderEntities) { entity ->
                    HighlightCut(
                        entity = entity,
                        onSave = onSaveVideo,
                        onDelete = onDeleteHighlight,
                        onClick = onItemClick,
                        onPublish = onPublish,
                        onMenuAnchor = { anchor -> popupMenuAnchor = anchor }
                    )
                }
                // A full-width spinner row is added only while the next page is being appended.
                if (loadState.isAppending) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }

    // Share tooltip, only while no fragment is shown above this screen
    if (showTooltips && popupMenuAnchor != null && fragmentStackTop == null) {
        // popupMenuAnchor is a delegated var and cannot be smart-cast, so it is read again with
        // requireNotNull after the null check above.
        val anchor = requireNotNull(popupMenuAnchor)
        PopupMenu(
            anchor,
            Modifier
                .width(IntrinsicSize.Max)
                .graphicsLayer { shadowElevation = 8.dp.toPx() },
            1.2f,
            onDismiss = {
                onDismissShareTooltips()
                popupMenuAnchor = null
                showTooltips = false
            }
        ) {
            Text(
                text = stringResource(R.string.share_tooltips),
                color = Color.White,
                style = OXOTheme.typography.body2
            )
        }
    }
}

/**
 * Frame for the list: an optional app bar, the loading or content switch, and a progress overlay.
 */
@Composable
fun AICutListScaffold(
    state: AICutListViewState,
    showEmptyState: Boolean,
    onGameTagClick: (GameTag) -> Unit,
    onAllTagClick: () -> Unit,
    onRefresh: () -> Unit = {},
    onBack: () -> Unit = {},
    onSaveVideo: suspend (AICutEntity) -> Uri? = { null },
    onShareClick: (AICutEntity) -> Unit = {},
    onItemClick: (AICutEntity) -> Unit = {},
    onOpenAICutStateList: () -> Unit = {},
    onOpenZendeNex: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onDismissHighlightBanner: () -> Unit,
    onShowCutIntro: () -> Unit,
    onPublish: (AICutEntity) -> Unit,
    onDismissShareTooltips: () -> Unit = {},
    onCheckResult: (Long) -> Unit = {},
    onDeleteFailItem: (AICutOngoingModel) -> Unit = {},
    onDeleteOngoingItem: (AICutOngoingModel) -> Unit = {},
    onDeleteHighlight: (AICutEntity) -> Unit = {},
    onBackClick: (Boolean) -> Unit = {},
) {
    // Runs once when the scaffold first enters composition, so every visit starts with a refresh.
    LaunchedEffect(Unit) {
        onRefresh()
    }
    Scaffold(
        topBar = {
            if(!showEmptyState) {
                CommonAppBar(
                    title = stringResource(R.string.ai_cut_list),
                    onNavigationClick = onBack
                )
            }
        }
    ) { values ->
        Box(Modifier.padding(values).fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                val loadState = state.loadState
                val entities = state.entities
                // The loading screen stays until both loadState and entities are non-null; either
                // value alone is not enough.
                if (loadState != null && entities != null) {
                    if (state.noHeader)
                        // noHeader only adds 16.dp of top space before the content.
                        Spacer(Modifier.height(16.dp))

                    AICutListContent(
                        isHighlightBannerVisible = state.isBannerEnable,
                        showShareTooltips = state.shouldShowShareTooltips,
                        entities = entities,
                        ongoingItems = state.ongoingItems,
                        gameTags = state.gameTags,
                        loadState = loadState,
                        onRefresh = onRefresh,
                        onSaveVideo = onSaveVideo,
                        onShareClick = onShareClick,
                        onItemClick = onItemClick,
                        onOpenZendeNex = onOpenZendeNex,
                        onLoadMore = onLoadMore,
                        onDismissHighlightBanner = onDismissHighlightBanner,
                        onShowCutIntro = onShowCutIntro,
                        onPublish = onPublish,
                        onDismissShareTooltips = onDismissShareTooltips,
                        onOpenAICutStateList = onOpenAICutStateList,
                        onCheckResult = onCheckResult,
                        onDeleteFailItem = onDeleteFailItem,
                        onDeleteOngoingItem = onDeleteOngoingItem,
                        onGameTagClick = onGameTagClick,
                        onAllTagClick = onAllTagClick,
                        onDeleteHighlight = onDeleteHighlight,
                        onBackClick = onBackClick
                    )
                } else LoadingScreen(
                    stringResource(R.string.string_loading)
                )
            }

            // Drawn after the column inside the same Box, so the spinner sits centered on top of
            // the list while isProgressing is true.
            if (state.isProgressing) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

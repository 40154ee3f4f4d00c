/*
 * Shows the user's screen recordings as a grid, with pull-to-refresh, an optional AI-cut banner
 * and a sharing sheet for each item. RecordingRoute collects the view model's state, turns its
 * one-shot events into toasts, dialogs and bottom-sheet expansions, and passes callbacks down to
 * RecordingScreen. RecordingScreen allows a refresh only once the media read/write permissions are
 * granted, then hands everything to RecordingListContent. RecordingGrid puts items added in the
 * last 24 hours ahead of older ones and asks for more items as scrolling nears the end. Deletion
 * takes two steps: a confirm event opens a dialog, and a later delete event removes the MediaStore
 * entry, removes the row and refreshes.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.GridItemSpan
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.compose.widget.NoticeDialog
import com.syrinia.core.extension.toast
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.storage.rememberMediaStoreHelper
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesDialog
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro.AICutIntroBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.AICutTutorialBottomSheet
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Draws the banner image with a title and an auto-sized caption laid over its bottom edge. A tap
 * anywhere on the image calls onClick, and the small close icon calls onDismiss.
 */
@Composable
fun HighlightBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // composed lets remember run inside the modifier chain, so the same interaction source is
        // kept across recompositions; a null indication drops the ripple.
        Box(modifier = Modifier
            .fillMaxWidth()
            // Clickable without ripple indication
            .composed {
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) { onClick() }
            }
        ) {
            Image(
                painterResource(id = R.drawable.ic_ai_cut_banner),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(id = R.string.ai_cut_title),
                    style = OXOTheme.typography.h3,
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The caption shrinks from 14 sp down to 8 sp when needed, so it fits in at most
                // two lines across the full banner width.
                AutoSizeText(
                    text = stringResource(id = R.string.ai_cut_banner_content),
                    fontSizeRange = FontSizeRange(min = 8.sp, max = 14.sp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.4.em,
                    maxLines = 2,
                    modifier = Modifier.fillMaxWidth(),
                    style = OXOTheme.typography.p2
                )
            }
            // The close icon sits at the bottom-end, lifted 78 dp from the bottom. Its own
            // clickable takes the tap, so dismissing does not also fire the banner's onClick.
            Icon(
                painterResource(id = R.drawable.ic_close_white_circle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 78.dp)
                    .size(24.dp)
                    .clickable { onDismiss() },
                tint = Color.Unspecified
            )
        }
        // The banner spans a whole grid row, and this 16 dp gap keeps it apart from the first row
        // of thumbnails.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Owns all the screen-level UI state: three bottom sheets (AI-cut intro, tutorial, login), the
 * item waiting for delete confirmation, and two dialog flags. Each dialog below is composed only
 * while its flag or item is set.
 */
@Composable
fun RecordingRoute(
    navigator: RecordingListNavigator,
    model: RecordingListViewModel = hiltViewModel(),
    onEmptyAction: () -> Unit = {},
) {
    val state = model.state.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val mediaStoreHelper = rememberMediaStoreHelper()
    val context = LocalContext.current
    val cutIntroState = rememberBottomSheetState()
    val tutorialState = rememberBottomSheetState()
    // A non-null value is the item waiting for confirmation, and it makes the confirmation dialog
    // appear further down.
    val deletingRecording = remember {
        mutableStateOf<RecordItem?>(null)
    }
    val showSupportedGamesDialog = remember {
        mutableStateOf(false)
    }
    val showAICutInMaintenanceDialog = remember {
        mutableStateOf(false)
    }
    // Drives the LoginBottomSheet composed at the end; requireLogin expands it when the user is
    // not logged in.
    val loginState = rememberBottomSheetState()
    // Runs the action for a logged-in user, otherwise asks to log in
    val requireLogin: (() -> Unit) -> Unit = remember(state.value.userState) {
        { action ->
            if (state.value.userState?.isLoggedIn == true) {
                action()
            } else {
                coroutineScope.launch { loginState.expand() }
            }
        }
    }
    // Each event from the view model's queue maps to one UI reaction. The delete event needs a
    // coroutine because the MediaStore call suspends.
    EventHandler(model.eventQueue) {
        when (it) {
            is RecordingListEvent.OnSaved -> {
                Analytics.logViewToastSaveHighlightSuccess()
                context.toast(R.string.saved)
            }
            is RecordingListEvent.OnFailToSave -> context.toast(R.string.fail_to_save)
            is RecordingListEvent.OnConfirmToDeleteRecording -> deletingRecording.value =
                it.recordItem
            is RecordingListEvent.OnDeleteRecording -> coroutineScope.launch {
                // The file, its row and the refresh run in order in one coroutine, so the refresh
                // only starts after the deletion call returns.
                mediaStoreHelper.delete(Uri.parse(it.recordItem.uri))
                // The row is removed only after the MediaStore delete returns, so a refresh never
                // runs before the file removal finishes.
                model.delete(it.recordItem)
                model.refresh()
            }
            RecordingListEvent.AICutUpToDate -> context.toast("精彩剪輯已更新至最新狀態")
            RecordingListEvent.ShowCutIntro -> coroutineScope.launch {
                cutIntroState.expand()
            }
        }
    }
    // Sharing needs a login first, then the AI-cut feature flag. When the flag is off, the
    // maintenance dialog opens; when it is on, the editor opens with the item's uri and MediaStore
    // id. The banner's close action reaches onDismissHighlightBanner through onUpgrade, and
    // onRetry loads the next page.
    RecordingScreen(
        state = state.value,
        onRefresh = model::refresh,
        onItemClick = { navigator.openVideoPlayerFromRecordingList(it.fileName, it.uri) },
        onItemDelete = { model.onDeleteRecording(it) },
        onItemShare = { item ->
            requireLogin {
                // The flag is read from the current state when the action runs, not when the
                // lambda was built.
                if (!state.value.isAmazingMomentEnabled) {
                    showAICutInMaintenanceDialog.value = true
                } else {
                    navigator.openZendeNex(item.uri, item.mediaStoreId)
                }
            }
        },
        onTagSelected = model::onGameTagSelect,
        onAllTagsSelected = { model.onGameTagSelect(null) },
        onUpgrade = model::onDismissHighlightBanner,
        onShowCutIntro = { coroutineScope.launch { cutIntroState.expand() } },
        onRetry = model::loadNextItems,
        onEmptyAction = onEmptyAction,
    )
    // The positional arguments are, in order: the sheet state, a callback that opens the
    // supported-games dialog, one that expands the tutorial, one that collapses this sheet, and
    // one that opens the editor.
    AICutIntroBottomSheet(
        cutIntroState,
        { showSupportedGamesDialog.value = true },
        { coroutineScope.launch { tutorialState.expand() } },
        { coroutineScope.launch { cutIntroState.collapse() } },
        navigator::openZendeNex,
    )
    // Arguments are, in order: the tutorial sheet state, its collapse callback, and a callback
    // that opens the supported-games dialog.
    AICutTutorialBottomSheet(
        tutorialState,
        { coroutineScope.launch { tutorialState.collapse() } },
        { showSupportedGamesDialog.value = true },
    )
    if (showSupportedGamesDialog.value) {
        // Picking a game closes the dialog and starts collapsing both sheets. The collapse runs in
        // a launched coroutine, so navigation to the editor happens right away without waiting for
        // the sheets to close.
        AICutSupportedGamesDialog(
            { showSupportedGamesDialog.value = false },
            { _, _ ->
                showSupportedGamesDialog.value = false
                coroutineScope.launch {
                    cutIntroState.collapse()
                    tutorialState.collapse()
                }
                navigator.openZendeNex()
            },
        )
    }
    if (deletingRecording.value != null) {
        // The dialog is composed only while an item is stored, so the item is present when
        // onConfirm runs. Clearing it right after the call removes the dialog.
        ConfirmDeleteRecordingDialog(
            onConfirm = {
                model.confirmToDeleteRecording(deletingRecording.value!!)
                deletingRecording.value = null
            },
            onDismiss = { deletingRecording.value = null },
        )
    }
    if (showAICutInMaintenanceDialog.value) {
        // The Unit key logs the view once each time the dialog enters composition, so closing and
        // reopening it logs again.
        LaunchedEffect(Unit) {
            Analytics.logViewAICutInMaintenance()
        }
        NoticeDialog(
            stringResource(R.string.function_in_maintenance),
            stringResource(R.string.ai_cut_maintenance_hint),
        ) { showAICutInMaintenanceDialog.value = false }
    }
    // Always composed, but shown only when requireLogin expands loginState.
    LoginBottomSheet(loginState, stringResource(R.string.login_to_use_ai_cut_hint))
}

/**
 * Wraps the list content in a pull-to-refresh layout and holds the media permission state that
 * refresh depends on.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPermissionsApi::class)
@Composable
fun RecordingScreen(
    state: RecordingListState,
    onRefresh: () -> Unit = {},
    onItemClick: (RecordItem) -> Unit = {},
    onItemDelete: (RecordItem) -> Unit = {},
    onItemShare: (RecordItem) -> Unit = {},
    onTagSelected: (GameTag) -> Unit = {},
    onAllTagsSelected: () -> Unit = {},
    onUpgrade: () -> Unit = {},
    onShowCutIntro: () -> Unit = {},
    onRetry: () -> Unit = {},
    onEmptyAction: () -> Unit = {},
) {
    // Asks for the media read/write permissions from PermissionHelper. A pull is turned into a
    // refresh only when all of them are granted.
    val permissionsState = rememberMultiplePermissionsState(PermissionHelper.getMediaRWPermission())
    // Providing null removes the overscroll effect for the content inside, leaving the pull
    // gesture to the refresh layout.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null
    ) {
        // The pull indicator shows only during a non-initial refresh. A null loadState, or the
        // first load, shows no indicator here. Without permission, a pull asks for permission
        // instead, and once granted the user has to pull again to refresh.
        SwipeRefreshLayout(
            refreshing = state.loadState != null && state.loadState.isRefreshing && !state.loadState.isInitialLoading,
            onRefresh = {
                if (permissionsState.allPermissionsGranted) {
                    onRefresh()
                } else {
                    permissionsState.launchMultiplePermissionRequest()
                }
            },
            dragMultiplier = 1.5f,
            indicator = { CircularProgressIndicator() },
        ) {
            RecordingListContent(
                state = state,
                onTagSelected = onTagSelected,
                onAllTagsSelected = onAllTagsSelected,
                onItemClick = onItemClick,
                onItemDelete = onItemDelete,
                onItemShare = onItemShare,
                onRetry = onRetry,
                onShowCutIntro = onShowCutIntro,
                onUpgrade = onUpgrade,
                onRefresh = onRefresh,
                onEmptyAction = onEmptyAction,
            )
        }

    }
}

/**
 * Each item owns its own sheet state and coroutine scope. The thumbnail's action button expands
 * this item's sharing sheet.
 */
@Composable
private fun RecordingItem(
    modifier: Modifier = Modifier,
    item: RecordItem,
    selected: Boolean,
    onMoreClick: ((String) -> Unit) = {},
    onAICutClick: () -> Unit = {},
    onDeleteClick: (() -> Unit),
    onClick: ((RecordItem) -> Unit),
) {
    val coroutineScope = rememberCoroutineScope()
    val state = rememberBottomSheetState()
    // The duration is widened to Long for MediaItem, and dateAdded is passed as the time in
    // milliseconds.
    MediaItem(
        thumbnail = item.uri,
        timeMillis = item.dateAdded,
        durationMs = item.durationMillis.toLong(),
        onClick = { onClick(item) },
        onActionClick = { coroutineScope.launch { state.expand() } },
        modifier = modifier,
    )
    // Delete appears in the sheet only when selected is true; a null onDelete is passed otherwise.
    SharingActionBottomSheet(
        sheetState = state,
        data = item.uri,
        mediaType = MediaType.Video(),
        onShare = onMoreClick,
        onDelete = if (selected) onDeleteClick else null,
        onPublish = onAICutClick,
    )
}

/**
 * Splits the list by age, lays out the banner, the items and a loading row in an adaptive grid,
 * and asks for the next page near the end.
 */
@Composable
internal fun RecordingGrid(
    showCutBanner: Boolean,
    hasMore: Boolean,
    list: ImmutableList<RecordItem>,
    onItemClick: (RecordItem) -> Unit = {},
    onItemLongClick: (RecordItem) -> Unit = {},
    state: RecordingListState,
    onAICutClick: (RecordItem) -> Unit,
    onLoadMore: () -> Unit,
    onCutIntroRequested: () -> Unit,
    onUpgrade: () -> Unit,
) {
    // now is read on every composition, but both lists are remembered by list only. The split
    // therefore uses the time from when the list last changed, so an item stays "current" past 24
    // hours until the list changes.
    val now = ZonedDateTime.now()
    val currentList = remember(list) {
        // toHours truncates, so an item added 23 h 59 min ago gives 23 and lands here. The two
        // filters are complements (< 24 and >= 24), so each item ends up in exactly one list.
        list.filter {
            val dateTime = it.dateAdded.toZonedDateTime()
            val duration = Duration.between(dateTime, now)
            duration.toHours() < 24L
        }
    }
    val remainingList = remember(list) {
        list.filter {
            val dateTime = it.dateAdded.toZonedDateTime()
            val duration = Duration.between(dateTime, now)
            duration.toHours() >= 24L
        }
    }
    val gridState = rememberLazyGridState()
    // Calls onLoadMore as scrolling nears the end of the grid, with a threshold of 3.
    gridState.OnApproachingEnd(threshold = 3, callback = { onLoadMore() })
    val coroutineScope = rememberCoroutineScope()
    // Jumps back to the first item whenever the pending-cut count changes, and also on first
    // composition, so the banner and newest items come into view.
    LaunchedEffect(state.numOfPendingCuts) { coroutineScope.launch { gridState.scrollToItem(index = 0) } }
    // Columns are at least 120 dp wide. For example, a 360 dp width minus 40 dp of padding leaves
    // 320 dp, and (320 + 8) / (120 + 8) = 2.56, which gives 2 columns.
    LazyVerticalGrid(
        state = gridState,
        columns = GridCells.Adaptive(120.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp, 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Banner, then today's recordings before the earlier ones, then a loading row.
        if (showCutBanner) {
            // maxLineSpan makes the banner fill a whole row, whatever the column count.
            item(span = { GridItemSpan(maxLineSpan) }) { HighlightBanner(Modifier, onCutIntroRequested, onUpgrade) }
        }
        // Recent items come first, then older ones, each keeping its order from list. No keys are
        // given, so items are tracked by position.
        items(currentList + remainingList) { item ->
            RecordingItem(
                item = item,
                selected = true,
                onAICutClick = { onAICutClick(item) },
                onDeleteClick = { onItemLongClick(item) },
                onClick = onItemClick,
            )
        }
        if (hasMore) {
            // A full-width spinner forms the last row while more pages remain.
            item(span = { GridItemSpan(maxLineSpan) }) { CircularProgressIndicator() }
        }
    }
}

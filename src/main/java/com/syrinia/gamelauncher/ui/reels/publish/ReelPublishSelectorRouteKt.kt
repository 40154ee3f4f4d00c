/*
 * Builds a screen for picking one AI-cut highlight video and publishing it.
 * ReelPublishSelectorRoute collects the view model's state and one-shot events. It turns duplicate
 * and too-long events into dialogs and the other events into toasts or navigation, then passes
 * state and callbacks to ReelPublishSelectorScreen. The screen shows a loading view until
 * loadState is set, then HighlightVideoList, which groups entities into today and before-today
 * sections of HighlightVideoItem tiles and asks for more pages near the end. A tile tap goes back
 * to the view model as a selection, a publish button appears once state reports one, and the
 * intro, tutorial and supported-games overlays can open one another.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.extension.formatVideoDuration
import com.syrinia.core.extension.toReadableString
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core.extension.toast
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesDialog
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro.AICutIntroBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.AICutTutorialBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaThumbnail
import com.zj.refreshlayout.SwipeRefreshLayout
import ui.callbacks2.ScopeActionFunction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Draws one video tile: the thumbnail, a play button in the top end corner, and the duration and
 * date stacked at the bottom start. Tapping the tile selects the entity, while tapping the play
 * button only calls onPlay. The selected state only adds a purple border.
 */
@Composable
fun HighlightVideoItem(
    modifier: Modifier = Modifier,
    uiModel: AICutEntity,
    isSelected: Boolean,
    onPlay: (AICutEntity) -> Unit,
    onSelect: (AICutEntity) -> Unit,
) {
    val context = LocalContext.current

    // The lambda is kept across recompositions and rebuilt only when onSelect or uiModel changes,
    // so clickable gets the same onClick instance while neither changes.
    val currentOnSelect = remember(onSelect, uiModel) { { onSelect(uiModel) } }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = currentOnSelect)
            .conditional(isSelected) {
                // The border uses the same 8dp rounded shape as the clip, so the outline follows
                // the clipped corners.
                border(width = 2.dp, color = themePurple, shape = RoundedCornerShape(8.dp))
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The thumbnail is clipped on its own as well, so the image keeps rounded corners under
        // the overlaid play button and labels.
        MediaThumbnail(
            Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
            uiModel.finalVideoUri
        )

        // Play button without click ripple
        Box(
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopEnd)
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.6f))
                .composed {
                    // composed gives a composition context inside the modifier, which the remember
                    // call for the interaction source needs. With indication set to null, taps on
                    // the play button draw no visual feedback.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onPlay(uiModel) }
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_action_play),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(10.dp)
            )
        }

        // Bottom-start overlay: a pill-shaped duration badge above a date line.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .background(
                        color = Color.Black.copy(alpha = 0.6f),
                        shape = RoundedCornerShape(50)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                // A null duration shows an empty string, but the pill background and padding still
                // draw.
                Text(
                    text = uiModel.finalVideoDurationMillis?.formatVideoDuration() ?: "",
                    color = Color.White.copy(alpha = 0.8f),
                    style = OXOTheme.typography.body3,
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The epoch-style timestamp is turned into a ZonedDateTime and formatted with the
            // context, so the wording can depend on the app's resources.
            Text(
                text = uiModel.timestamp.toZonedDateTime().toReadableString(context),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )
        }
    }
}

/**
 * Pull-to-refresh grid of highlight tiles, split into "today" and "before today" sections by age.
 * Paging is driven from outside: onLoadMore is raised near the end of the grid, and loadState
 * supplies both the refresh indicator and the loading footer. An empty list replaces the grid with
 * a placeholder offering create and intro actions.
 */
@Composable
fun HighlightVideoList(
    loadState: Paginator.PagingState.LoadState,
    items: ImmutableList<AICutEntity>,
    modifier: Modifier = Modifier,
    highlighted: AICutEntity? = null,
    onSelectItem: (AICutEntity) -> Unit = {},
    onPlayItem: (AICutEntity) -> Unit = {},
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onCreate: () -> Unit = {},
    onShowIntro: () -> Unit = {},
) {
    // Pulling to refresh calls onRetry. The indicator follows loadState.isRefreshing, not local
    // state.
    SwipeRefreshLayout(
        loadState.isRefreshing,
        onRetry,
        modifier,
        dragMultiplier = 1.5f,
        indicator = { CircularProgressIndicator(color = themePurple) },
    ) {
        // A single instant is shared by both filters below, so each item lands in exactly one
        // section.
        val now = ZonedDateTime.now()
        // Videos from the last 24 hours
        val todayItems = remember(items) {
            items.filter {
                // toHours truncates, so an item 23h59m old gives 23 and counts as today, while one
                // exactly 24h old gives 24 and moves to the other section. A future timestamp
                // gives a negative value and also counts as today.
                Duration.between(it.timestamp.toZonedDateTime(), now).toHours() < 24L
            }
        }
        val beforeTodayItems = remember(items) {
            items.filter {
                Duration.between(it.timestamp.toZonedDateTime(), now).toHours() >= 24L
            }
        }

        // An empty list includes the case where the caller passed an empty fallback for null
        // entities. The screen-view event is logged once each time the placeholder enters
        // composition.
        if (items.isEmpty()) {
            LaunchedEffect(Unit) { Analytics.logScreenView("highlight_post_p_select_video_no") }
            EmptyReelAICutPlaceholder(
                onCreate,
                onShowIntro,
                Modifier.fillMaxSize(),
            )
        } else {
            // The grid state is created only in the non-empty branch, so leaving and re-entering
            // this branch starts scrolling from the top.
            val gridState = rememberLazyGridState()
            val currentOnLoadMore = remember(onLoadMore) { { onLoadMore() } }
            // The remembered wrapper is passed to OnApproachingEnd with a threshold of 4 as the
            // callback that requests the next page.
            gridState.OnApproachingEnd(
                threshold = 4,
                callback = currentOnLoadMore,
            )

            // Adaptive(120.dp) fits as many columns of at least 120dp as it can. For example, a
            // 360dp-wide screen minus 40dp side padding leaves 320dp, and (320 + 8) / (120 + 8) =
            // 2.56, so the grid has 2 columns. The 92dp bottom padding lets the last row scroll
            // above the publish button, which sits between 24dp and 80dp from the bottom.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                state = gridState,
                contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 92.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The header and its items are emitted only when the section has entries, so no
                // empty heading appears.
                if (todayItems.isNotEmpty()) {
                    // Headers span maxLineSpan to fill the whole row whatever the column count.
                    // Their fixed string keys stay distinct from the prefixed item keys.
                    item(
                        key = "header:today",
                        span = { GridItemSpan(maxLineSpan) },
                    ) {
                        Text(
                            text = stringResource(R.string.today),
                            style = OXOTheme.typography.h3,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    // Item keys are prefixed with the section name, so key uniqueness across the
                    // grid does not depend on anything beyond the entity id.
                    items(
                        items = todayItems,
                        key = { "today:${it.id}" }
                    ) {
                        // 0.5625 is 9/16 width to height, so a 120dp-wide tile is about 213dp
                        // tall. The tile is selected when it equals highlighted.
                        HighlightVideoItem(
                            modifier = Modifier.aspectRatio(0.5625f),
                            uiModel = it,
                            isSelected = it == highlighted,
                            onPlay = onPlayItem,
                            onSelect = onSelectItem,
                        )
                    }
                }

                // Mirrors the today section for items 24 hours old or more.
                if (beforeTodayItems.isNotEmpty()) {
                    item(
                        key = "header:before-today",
                        span = { GridItemSpan(maxLineSpan) },
                    ) {
                        Text(
                            text = stringResource(R.string.before_today),
                            style = OXOTheme.typography.h3,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }

                    items(
                        items = beforeTodayItems,
                        key = { "before:${it.id}" },
                    ) {
                        HighlightVideoItem(
                            modifier = Modifier.aspectRatio(0.5625f),
                            uiModel = it,
                            isSelected = it == highlighted,
                            onPlay = onPlayItem,
                            onSelect = onSelectItem,
                        )
                    }
                }

                // The spinner footer shows while a page is loading.
                if (loadState.loading) {
                    // The footer spans the full row so the spinner is centred under all columns.
                    item(
                        key = "load:footer",
                        span = { GridItemSpan(maxLineSpan) },
                    ) {
                        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator(color = themePurple)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Entry point that wires the view model to the screen and the navigator. It holds two local flags
 * that show confirmation dialogs when the matching events arrive.
 */
@Composable
fun ReelPublishSelectorRoute(
    navigator: ReelPublishSelectorNavigator,
    viewModel: ReelPublishSelectorViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsStateWithLifecycle()

    // These flags live only in this composable, not in the view model, so an open dialog is
    // dropped if the route leaves composition.
    var repeated by remember { mutableStateOf(false) }
    var durationTooLong by remember { mutableStateOf(false) }

    // Each event from the view model queue is handled here. Duplicate and too-long events raise
    // dialog flags, and the uploading-lock and error events only show toasts.
    viewModel.eventQueue.EventHandler { event ->
        when (event) {
            is ReelPublishEvent.OnRequested -> navigator.onNavigateUp(true)
            ReelPublishEvent.OnUploadingLock -> context.toast(R.string.ai_cut_uploading_lock)
            ReelPublishEvent.OnReelDuplicated -> repeated = true
            ReelPublishEvent.OnReelDurationTooLong -> durationTooLong = true
            ReelPublishEvent.OnReelError -> context.toast(R.string.video_not_exists)
        }
    }

    // Callbacks are forwarded mostly as function references. Play goes through ScopeActionFunction
    // with the context and navigator instead of the view model.
    ReelPublishSelectorScreen(
        state = state,
        onNavigateUp = navigator::onNavigateUp,
        onSelectItem = viewModel::selectEntity,
        onPlayItem = { entity -> ScopeActionFunction(2, context, navigator)(entity) },
        onRefresh = viewModel::refresh,
        onLoadMore = viewModel::loadMore,
        onPublish = viewModel::publish,
        onMakeHighlight = navigator::openZendeNex,
        onOpenGameProfile = navigator::openGameProfile,
    )

    // The analytics LaunchedEffect sits inside the condition, so it runs once each time the dialog
    // appears and not on every recomposition.
    if (repeated) {
        LaunchedEffect(Unit) { Analytics.logReelPublishRepeated() }
        // Both confirm and cancel clear the flag, which removes the dialog.
        ConfirmDialog(
            title = stringResource(R.string.reel_duplicated),
            content = stringResource(R.string.reel_duplicated_hint),
            confirmText = stringResource(R.string.string_got_it),
            onPrimaryClick = { repeated = false },
            onCancel = { repeated = false },
        )
    }

    // Follows the same pattern as the duplicate dialog, with its own flag and analytics event.
    if (durationTooLong) {
        LaunchedEffect(Unit) { Analytics.logReelPostLimit() }
        ConfirmDialog(
            title = stringResource(R.string.reel_duration_limit),
            content = stringResource(R.string.reel_duration_limit_hint),
            confirmText = stringResource(R.string.string_got_it),
            onPrimaryClick = { durationTooLong = false },
            onCancel = { durationTooLong = false },
        )
    }
}

/**
 * Stateless layout for the selector, built from the state passed in, plus local state for three
 * overlays: the intro sheet, the tutorial sheet and the supported-games dialog. The sheets open
 * and close through coroutines launched in a remembered scope.
 */
@Composable
fun ReelPublishSelectorScreen(
    state: ReelPublishSelectorState,
    onNavigateUp: () -> Unit,
    onSelectItem: (AICutEntity) -> Unit = {},
    onPlayItem: (AICutEntity) -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onPublish: (AICutEntity) -> Unit = {},
    onMakeHighlight: () -> Unit = {},
    onOpenGameProfile: (String, String) -> Unit = { _, _ -> },
) {
    // The effect is keyed on Unit, so it runs once when entities first become non-null. Later
    // changes between empty and non-empty log nothing new.
    if (state.entities != null) {
        LaunchedEffect(Unit) {
            if (state.entities.isEmpty()) {
                Analytics.logScreenView("highlight_post_p_select_video_no")
            } else {
                Analytics.logScreenView("highlight_post_p_select_video")
            }
        }
    }

    val aiCutIntroBottomSheetState = rememberBottomSheetState()
    val aiCutTutorialBottomSheetState = rememberBottomSheetState()
    var isShowAICutGameIntro by remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            CommonAppBar(
                title = stringResource(R.string.publish_highlight),
                onNavigationClick = onNavigateUp,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // A null loadState means nothing has loaded yet, and it shows the full loading
                // screen instead of the list.
                if (state.loadState == null) {
                    LoadingScreen(stringResource(R.string.string_loading))
                } else {
                    // The make-highlight button appears only above a non-empty list. The empty
                    // placeholder offers its own create action instead.
                    if (!state.entities.isNullOrEmpty()) {
                        MakeHighlightButton(
                            onClick = { onMakeHighlight() },
                        )

                        Spacer(Modifier.height(16.dp))
                    }

                    // Null entities fall back to an empty list, so HighlightVideoList shows its
                    // empty placeholder.
                    val entities = state.entities ?: persistentListOf()

                    HighlightVideoList(
                        loadState = state.loadState,
                        items = entities,
                        highlighted = state.selectedEntity,
                        onSelectItem = onSelectItem,
                        onPlayItem = onPlayItem,
                        onRetry = onRefresh,
                        onLoadMore = onLoadMore,
                        onCreate = onMakeHighlight,
                        onShowIntro = { coroutineScope.launch { aiCutIntroBottomSheetState.expand() } },
                    )
                }
            }

            // The button is overlaid at the bottom of the Box rather than placed in the Column, so
            // the list scrolls underneath it. The click re-reads selectedEntity and does nothing
            // if it is null.
            if (state.hasSelectedEntity) {
                TextButton(
                    onClick = {
                        state.selectedEntity?.let { onPublish(it) }
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = stringResource(R.string.publish_highlight),
                        color = Color.White,
                        style = OXOTheme.typography.p2,
                    )
                }
            }
        }
    }

    // The sheets sit outside the Scaffold so they draw over the whole screen. The lambdas open the
    // games dialog, expand the tutorial sheet, collapse this sheet, or start making a highlight.
    AICutIntroBottomSheet(
        aiCutIntroBottomSheetState,
        { isShowAICutGameIntro = true },
        { coroutineScope.launch { aiCutTutorialBottomSheetState.expand() } },
        { coroutineScope.launch { aiCutIntroBottomSheetState.collapse() } },
        { onMakeHighlight() },
    )

    // The tutorial sheet's lambdas can collapse the sheet itself or open the supported-games
    // dialog.
    AICutTutorialBottomSheet(
        aiCutTutorialBottomSheetState,
        { coroutineScope.launch { aiCutTutorialBottomSheetState.collapse() } },
        { isShowAICutGameIntro = true },
    )

    // The dialog is shown only while the flag is true. Both of its callbacks clear the flag first.
    if (isShowAICutGameIntro) {
        AICutSupportedGamesDialog(
            { isShowAICutGameIntro = false },
            { packageName: String, gameName: String ->
                isShowAICutGameIntro = false
                // The collapse runs in a coroutine, so the game profile opens without waiting for
                // the sheet to finish closing.
                coroutineScope.launch { aiCutTutorialBottomSheetState.collapse() }
                onOpenGameProfile(packageName, gameName)
            },
        )
    }
}

/**
 * A full-width, 80dp-tall clickable card with a cut icon and the make-highlight label centred in
 * it.
 */
@Composable
fun MakeHighlightButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(80.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's 8dp end padding plus the 6dp spacer leaves a 14dp gap before the label.
            Icon(
                painter = painterResource(id = R.drawable.ic_cut),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp)
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.make_highlight),
                color = Color.White,
                style = OXOTheme.typography.p2,
            )
        }
    }
}

/*
 * Shows a bottom sheet for picking a game, with a second page for asking about games that are not
 * listed. The public overload returns at once while the sheet is hidden. When visible, it collects
 * `ZendeNexViewModel` state and passes that state and callbacks to a private stateless overload. A
 * local flag overlays `OtherGamesBottomSheet` on the main page; both pages read the same
 * `ZendeNexState`. Confirming on the main page reports the selected game's short name, full name
 * and type through `onSubmit`. A submitted wish arrives back as an event, which shows a toast and
 * collapses the sheet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OxoBlack
import com.syrinia.core.compose.theme.ThemePurple
import com.syrinia.core.compose.theme.LightBlue
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.InlineIconText
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.about.HyperlinkText
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry point used with a sheet state. The selected game leaves only through `onSubmit`, and the
 * sheet itself is collapsed only from the close buttons and the wish-submitted event.
 */
@Composable
fun ZendeNexBottomSheet(
    sheetState: BottomSheetState, onSubmit: (String, String, HighlightGameType) -> Unit
) {
    // Returning here keeps everything below out of composition while hidden. Each time the sheet
    // becomes visible again, the effects run anew and `showOtherGames` starts over at false.
    if (!sheetState.visible) return

    // The `Unit` key runs this once per entry into composition, so the screen view is logged once
    // per opening of the sheet.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_p_select")
    }
    // Scoped with `hiltViewModelScoped` rather than an activity-level view model; selection and
    // load state live here, not in this composable.
    val viewModel: ZendeNexViewModel = hiltViewModelScoped()
    // `collectAsStateWithLifecycle` pauses collection while the lifecycle is below STARTED; each
    // new state recomposes both pages.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Only `OnSubmittedWishGame` is acted on here; every other event from the queue is ignored by
    // this handler.
    EventHandler(eventQueue = viewModel.eventQueue) {
        when (it) {
            ZendeNexEvent.OnSubmittedWishGame -> {
                Analytics.logViewToastNotifySupport()
                context.toast(R.string.will_notify_once_support)
                // `collapse` suspends, so it runs in a scope tied to this composition rather than
                // in the event callback itself.
                scope.launch {
                    sheetState.collapse()
                }
            }
            else -> {}
        }
    }
    // Switches between the main page and the other-games page. It is plain UI state kept in
    // composition, not in the view model.
    var showOtherGames by remember {
        mutableStateOf(false)
    }
    // The effect sits inside the `if`, so it leaves composition when the flag goes false. Opening
    // the page a second time logs the screen view again.
    if (showOtherGames) {
        LaunchedEffect(Unit) {
            Analytics.logScreenView("highlight_p_select_support")
        }
    }

    OxoBottomSheet(
        sheetState = sheetState,
        modifier = Modifier.clip(
            RoundedCornerShape(
                topStart = 24.dp, topEnd = 24.dp
            )
        ),
        containerColor = OxoBlack,
    ) {
        // The `Box` stacks the other-games page on top of the main page. The main page stays
        // composed underneath and keeps its scroll position.
        Box(modifier = Modifier.padding(bottom = 20.dp)) {
            // `onConfirm` does nothing when `selectedGame` is null. The confirm button is also
            // disabled in that case, so this only matters if the callback is invoked some other
            // way.
            ZendeNexBottomSheet(
                state = state,
                onGameClick = { viewModel.selectGame(it) },
                onShowOtherGames = {
                    showOtherGames = true
                },
                onConfirm = {
                    state.selectedGame?.let { game ->
                        onSubmit.invoke(game.shortName, game.fullName, game.type)
                    }
                },
                onClose = {
                    scope.launch {
                        sheetState.collapse()
                    }
                },
                onRetry = { viewModel.retry() },
                onLoadMore = { viewModel.loadMore() },
            )
            // `AnimatedVisibility` keeps the overlay composed until the fade-out ends. After that
            // it is removed, so its own list state is discarded.
            AnimatedVisibility(
                visible = showOtherGames, enter = fadeIn(), exit = fadeOut(),
            ) {
                // Shares the same state as the main page, but lists otherGames and selection goes
                // through selectWantedGame.
                OtherGamesBottomSheet(
                    state = state,
                    onWantedGameClick = { viewModel.selectWantedGame(it) },
                    onSubmitWishGame = { viewModel.submitWishGame(it) },
                    onClose = {
                        scope.launch {
                            sheetState.collapse()
                        }
                    },
                    onBack = {
                        showOtherGames = false
                    })
            }
        }
    }
}

/**
 * The preview passes a constant `ZendeNexState()` rather than the view model's state. Clicks reach
 * the view model but do not change what is drawn.
 */
@Preview
@Composable
fun PreviewZendeNexBottomSheet() {
    val sheetState = rememberBottomSheetState()
    val state = ZendeNexState()
    LaunchedEffect(Unit) {
        // Waits 2000 ms before expanding, so the preview shows the sheet opening.
        delay(2000)
        sheetState.expand()
    }
    val viewModel: ZendeNexViewModel = hiltViewModelScoped()
    var showOtherGames by remember {
        mutableStateOf(false)
    }
    OxoBottomSheet(
        sheetState = sheetState,
        modifier = Modifier.clip(
            RoundedCornerShape(
                topStart = 24.dp, topEnd = 24.dp
            )
        ),
        containerColor = OxoBlack,
    ) {
        Box {
            ZendeNexBottomSheet(
                state = state,
                onGameClick = { viewModel.selectGame(it) },
                onShowOtherGames = {
                    showOtherGames = true
                },
                onConfirm = {},
                onClose = {},
                onRetry = {},
                onLoadMore = {},
            )
            // Unlike the real sheet, the preview toggles the overlay with a plain `if`, so there
            // is no fade.
            if (showOtherGames) {
                OtherGamesBottomSheet(state = state, onWantedGameClick = {
                    viewModel.selectWantedGame(it)
                }, onSubmitWishGame = {
                    viewModel.submitWishGame(it)
                }, onClose = {
                }, onBack = {
                    showOtherGames = false
                })
            }
        }
    }
}


/**
 * The `ColumnScope` receiver means this can only be called inside a `Column`. The caller supplies
 * `weight(1f)` through `modifier` so the list fills the height between the header and the buttons.
 */
@Composable
fun ColumnScope.SupportedGameList(
    modifier: Modifier = Modifier,
    state: ZendeNexState,
    listState: LazyListState,
    onGameClick: (HighlightGameModel) -> Unit,
    onOtherGamesClick: () -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            start = 0.dp, top = 20.dp, end = 0.dp, bottom = 4.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        val games = state.supportedGames
        // `shortName` is the item key, so it must be unique within `supportedGames`. A
        // `LazyColumn` rejects duplicate keys, and keys let rows keep their identity when a loaded
        // page adds items.
        items(games, key = { it.shortName }) { game ->
            SupportedGameItem(
                model = game, onGameClick = onGameClick, state = state
            )
        }
        // The footer that opens the other-games page comes after the last game. It is present even
        // when `supportedGames` is empty.
        item {
            SupportedGamesListContent(onOtherGamesClick)
        }
    }

}

/**
 * Stateless main page: all data comes from `state` and every action goes out through a callback,
 * which is what lets the preview reuse it.
 */
@Composable
private fun ZendeNexBottomSheet(
    state: ZendeNexState,
    onGameClick: (HighlightGameModel) -> Unit,
    onShowOtherGames: () -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val listState = rememberLazyListState()
    // Ask for the next page when the list scrolls near its end
    listState.OnApproachingEnd {
        // The next page is requested from here, so paging depends on the same `listState` being
        // passed to `SupportedGameList`.
        onLoadMore.invoke()
    }
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)) {
            // The 40 dp end padding leaves room for the close icon, which is aligned to the top
            // end of the same `Box`.
            Text(
                text = stringResource(id = R.string.ai_cut_chooser_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 40.dp),
                color = Color.White,
                style = OXOTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(24.dp))
            InlineIconText(
                modifier = Modifier.padding(bottom = 4.dp),
                icon = {},
                text = stringResource(id = R.string.ai_cut_chooser_hint),
                color = Color.White,
                style = OXOTheme.typography.body2.copy(lineHeight = 1.6.em)
            )
            // Branch order decides the view. A null `loadState` or a refresh shows the loader,
            // even if an error flag is also set. Otherwise an error shows the retry screen, and
            // anything else shows the list.
            val loadState = state.loadState
            if (loadState == null || loadState.isRefreshing) {
                LoadingScreen(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            } else if (loadState.isErrorState) {
                ErrorStatusScreen(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)) {
                    // Retry only forwards to the caller; the error screen stays until a new
                    // `loadState` changes the branch above.
                    onRetry.invoke()
                }
            } else {
                SupportedGameList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = state,
                    listState = listState,
                    onGameClick = onGameClick,
                    onOtherGamesClick = onShowOtherGames
                )
            }
            // The buttons sit outside the weighted area, so they stay below the list however long
            // it grows.
            Column(
                Modifier
                    .padding(top = 20.dp)
            ) {
                // Enabled only when a game is selected, and drawn at half alpha when not. The
                // `conditional` modifier and the `enabled` flag test the same null check.
                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .conditional(state.selectedGame == null) {
                            alpha(0.5f)
                        }, onClick = {
                        onConfirm.invoke()
                    }, shape = RoundedCornerShape(50), enabled = state.selectedGame != null, colors = ButtonDefaults.textButtonColors(
                        backgroundColor = ThemePurple
                    ), contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.confirm_selection),
                        color = Color.White
                    )
                }
                // The `links` map pairs the policy label text with the terms link string, so the
                // label must appear as written inside the agreement hint.
                HyperlinkText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    text = stringResource(id = R.string.ai_cut_agreement_hint),
                    links = mutableMapOf(
                        stringResource(id = R.string.user_policy) to stringResource(id = R.string.string_terms_link),
                    ),
                    style = OXOTheme.typography.body2.copy(
                        color = LightGrey,
                        textAlign = TextAlign.Center,
                        lineHeight = 1.6.em,
                    ),
                    linkColor = LightBlue,
                )
            }
        }
        // Declared after the `Column`, so it is drawn on top of it, pinned to the top end of the
        // `Box`.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 20.dp)
                .size(14.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable {
                    onClose.invoke()
                },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

/**
 * Second page for games that are not supported. It has its own list and selection (`otherGames`,
 * `selectedWantedGame`) but reads the same `ZendeNexState` as the main page.
 */
@Composable
private fun OtherGamesBottomSheet(
    state: ZendeNexState,
    onWantedGameClick: (HighlightGameModel) -> Unit,
    onSubmitWishGame: (HighlightGameModel) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
) {
    // Remembered inside the overlay, so the scroll position starts at the top on each opening. No
    // load-more handler is attached to this list.
    val listState = rememberLazyListState()

    // The opaque `OxoBlack` background hides the main page, which is still drawn underneath in the
    // `Box`.
    Box(
        Modifier
            .background(OxoBlack)
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `clickable` comes before `padding`, so the touch area includes the padding: 16
                // dp plus 4 dp on each side gives 24 dp.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null, modifier = Modifier
                        .clickable {
                            onBack.invoke()
                        }
                        .padding(4.dp)
                        .size(16.dp), tint = Color.White
                )
                Text(
                    text = stringResource(id = R.string.ai_cut_chooser_unsupport_title), modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 40.dp), color = Color(
                        0xFFFFFFFF
                    ), style = OXOTheme.typography.h3
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.ai_cut_chooser_unsupport_hint), modifier = Modifier
                    .padding(bottom = 4.dp), color = Color(
                    0xFFFFFFFF
                ), style = OXOTheme.typography.body2.copy(lineHeight = 1.6.em)
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = listState,
                contentPadding = PaddingValues(top = 20.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                val games = state.otherGames
                // Items are built by index with no key, unlike the supported list, so row identity
                // follows position in `otherGames`.
                items(games.size) { index ->
                    SupportedGameItem(
                        model = games[index], onGameClick = onWantedGameClick, state = state
                    )
                }
            }
            // Submits only when a wanted game is selected. The result comes back as
            // `OnSubmittedWishGame`, which the public overload turns into a toast and a collapse.
            TextButton(
                onClick = {
                    state.selectedWantedGame?.let { onSubmitWishGame.invoke(it) }
                },
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .conditional(state.selectedWantedGame == null) {
                        alpha(0.5f)
                    },
                enabled = state.selectedWantedGame != null,
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(backgroundColor = ThemePurple),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "Confirm Selection", color = Color.White
                )
            }
        }
        // Closing here collapses the whole sheet rather than returning to the main page; going
        // back is handled only by the arrow icon.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 20.dp)
                .size(14.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable {
                    onClose.invoke()
                },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

/*
 * A Compose screen that lists the user's supported games, lets them pick one and submits the
 * choice. ZendeNexRoute collects the view model's state, passes user actions to the model and
 * reacts to its one-off events by opening dialogs or navigating. The rendering runs from scaffold
 * to content to list to lazy column, and every level reads the same state. Dialog flags and the
 * login and subscription sheet states live only in the route. A subscription offer is opened only
 * after the login check passes.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.applovin.mediation.ads.MaxRewardedAd
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.InlineIconText
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.widget.NoticeDialog
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.about.HyperlinkText
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.external.AIDurationLimitDialog
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.R
import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.launch

/**
 * Wires the view model and navigator to the UI. Navigation happens either on a submit event from
 * the model or directly from a dialog or subscription callback, and in both cases it uses the
 * currently selected game.
 */
@Composable
fun ZendeNexRoute(
    navigator: ZendeNexNavigator,
    model: ZendeNexViewModel = hiltViewModel()
) {
    // The Unit key means the screen view is logged once each time this route enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_p_select")
    }

    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // started state.
    val state by model.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // The three dialog flags are held with plain remember, so they are kept only while this
    // composition lives. Events from the model set them, and each dialog's dismiss callback clears
    // them.
    var showDurationLimitDialog by remember { mutableStateOf(false) }
    var showTooShortDialog by remember { mutableStateOf(false) }
    var showNoAudioDialog by remember { mutableStateOf(false) }
    val loginSheetState = rememberBottomSheetState()
    // Runs the action only for a logged-in user, otherwise asks to log in first
    val checkLoginBeforeAction: (() -> Unit) -> Unit = remember(state.userState) {
        { action ->
            if (state.isLoggedIn) {
                action()
            } else {
                // Expanding a sheet is a suspending call, so it is launched in the composition's
                // scope instead of running inside the click callback.
                scope.launch { loginSheetState.expand() }
            }
        }
    }
    val subscriptionSheetState = rememberBottomSheetState()
    val context = LocalContext.current

    // Each model event maps to exactly one reaction. Three events raise a dialog flag, and the
    // choose-game event navigates with the game ids carried in the event itself.
    EventHandler(model.eventQueue) {
        when (it) {
            is ZendeNexEvent.AICutVideoDurationExceed -> showDurationLimitDialog = true
            is ZendeNexEvent.AICutVideoDurationTooShort -> showTooShortDialog = true
            is ZendeNexEvent.AICutInvalidAudio -> showNoAudioDialog = true
            is ZendeNexEvent.AICutChooseGame ->
                navigator.onSubmit(it.submitGameId, it.localGameId, it.highlightGameType)
        }
    }

    ZendeNexScaffold(
        state = state,
        onSelectGame = model::selectGame,
        onSubmit = model::submit,
        onNavigateUp = navigator::onNavigateUp,
        onRetry = model::retry,
        onLoadMore = model::loadNextGames,
    )

    if (showDurationLimitDialog) {
        // The upgrade button goes through the login check first. A logged-out user sees the login
        // sheet instead of the subscription sheet.
        AIDurationLimitDialog(
            durationMillis = state.videoDurationLimitInMinutes,
            isUni = state.useUniAi,
            isPremium = state.isPremium,
            onGoSubscribe = remember(state.isLoggedIn) {
                {
                    checkLoginBeforeAction {
                        scope.launch { subscriptionSheetState.expand() }
                    }
                }
            },
            onDismissRequest = { showDurationLimitDialog = false }
        )
    }
    if (showNoAudioDialog) {
        // This effect sits inside the if, so it runs again each time the dialog reappears and logs
        // one view per showing.
        LaunchedEffect(Unit) {
            Analytics.logViewVideoNoSound()
        }
        NoticeDialog(
            title = stringResource(id = R.string.no_audio_detected_in_video),
            content = stringResource(id = R.string.no_audio_detected_in_video_hint),
            onDismissRequest = { showNoAudioDialog = false }
        )
    }
    if (showTooShortDialog) {
        LaunchedEffect(Unit) {
            Analytics.logViewVideoTimeShort()
        }
        // Cancel only closes the dialog. The primary button also submits the selected game, so the
        // user can go ahead despite the warning.
        ConfirmDialog(
            title = stringResource(id = R.string.video_too_short),
            content = stringResource(id = R.string.video_too_short_content_hint),
            cancelText = stringResource(id = R.string.ok),
            onCancel = { showTooShortDialog = false },
            onPrimaryClick = {
                showTooShortDialog = false
                state.selectedGame?.also {
                    // If no game is selected at this point, the dialog just closes and nothing
                    // navigates.
                    navigator.onSubmit(it.gameData.gameId, it.localGameId, it.gameData.type)
                }
            }
        )
    }
    // Subscription results come through their own queue, separate from the model's main event
    // queue. Events other than the two handled here are ignored.
    EventHandler(model.subscriptionEventQueue) {
        when (it) {
            SubscriptionEntrySheetEvent.OnSubscribed -> {
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                // The limit dialog is cleared and the sheet collapsed before navigating, so
                // neither stays up when the user returns to this screen.
                showDurationLimitDialog = false
                subscriptionSheetState.collapse()
                // After a successful subscription the selected game is submitted straight away,
                // with no second tap on the generate button.
                state.selectedGame?.also {
                    navigator.onSubmit(
                        submitGameId = it.gameData.gameId,
                        localGameId = it.localGameId,
                        type = it.gameData.type
                    )
                }
            }
            SubscriptionEntrySheetEvent.OnFailToSubscribe -> context.toast(R.string.subscribe_failed_hint)
            else -> Unit
        }
    }

    // The ad unit id is read from resources during composition, because stringResource cannot be
    // called inside the effect. The rewarded ad is then preloaded once per entry into composition.
    // If no activity can be found from the context, the preload is skipped.
    val rewardAdUnitId = stringResource(R.string.reward_ai_cut_upload)
    LaunchedEffect(Unit) {
        context.findActivity()?.also {
            MaxRewardedAd.getInstance(
                rewardAdUnitId,
                it
            ).loadAd()
        }
    }

    // Both sheets stay in composition all the time. They show or hide only through their sheet
    // states, which the callbacks above expand or collapse.
    LoginBottomSheet(
        sheetState = loginSheetState,
        subtitle = stringResource(id = R.string.login_to_use_ai_cut_hint)
    )
    // The subscription cause is rebuilt from the current state on each recomposition, so the
    // current and upgrade limits it shows follow the state.
    SubscriptionEntrySheetScreen(
        state = subscriptionSheetState,
        cause = SubscriptionCause.DurationLimit(
            currentDurationLimit = state.videoDurationLimitInMinutes,
            upgradeDuration = state.getUpgradeDurationLimitInMinutes(),
            isUniAi = state.useUniAi
        ),
        viewState = state.subscriptionSheetViewState,
        billingDealer = { model.billingDealer },
        onReceivePurchase = model::onReceivePurchase
    )
}

/**
 * Lays out a hint line, the game list and a bottom block with the generate button and the
 * agreement text. The list takes all remaining height, so the bottom block stays pinned at the
 * bottom.
 */
@Composable
fun ZendeNexContent(
    state: ZendeNexState,
    onSelectGame: (HighlightGameModel) -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The list state is created here, above the loading and error branches in ZendeNexList. The
    // scroll position therefore survives while the lazy column leaves and re-enters composition
    // during a refresh.
    val listState = rememberLazyListState()
    // Connects onLoadMore to this list state, so loading the next page is driven by scrolling.
    listState.OnApproachingEnd(callback = onLoadMore)
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InlineIconText(
            modifier = Modifier.padding(bottom = 4.dp),
            icon = {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    tint = Color.White
                )
            },
            text = stringResource(R.string.ai_cut_chooser_hint),
            color = Color.White,
            textStyle = OXOTheme.typography.body2.copy(lineHeight = 1.6f.em)
        )
        ZendeNexList(
            state = state,
            loadState = state.loadState,
            onRetry = onRetry,
            listState = listState,
            onSelectGame = onSelectGame,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        Column(
            modifier = Modifier.padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Enabled and alpha both depend on whether a game is selected. With no selection the
            // button is disabled and drawn at half opacity.
            TextButton(
                onClick = { onSubmit() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .conditional(state.selectedGame == null) { alpha(0.5f) },
                enabled = state.selectedGame != null,
                colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                shape = RoundedCornerShape(50),
                contentPadding = PaddingValues()
            ) {
                Text(
                    text = stringResource(R.string.generate),
                    style = OXOTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
            }
            // Maps the visible phrase inside the agreement text to the address it opens. The map
            // is rebuilt on each recomposition.
            var linkMap = mutableMapOf(
                stringResource(R.string.user_policy) to stringResource(R.string.string_terms_link)
            )
            HyperlinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp),
                fullText = stringResource(R.string.ai_cut_agreement_hint),
                hyperLinks = linkMap,
                style = OXOTheme.typography.body2.copy(color = lightGrey, textAlign = TextAlign.Center, lineHeight = 1.6f.em),
                color = lightBlue
            )
        }
    }
}

/**
 * Places the content under an app bar whose navigation click goes to onNavigateUp.
 */
@Composable
fun ZendeNexScaffold(
    state: ZendeNexState,
    onSelectGame: (HighlightGameModel) -> Unit,
    onSubmit: () -> Unit,
    onNavigateUp: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
) {
    Scaffold(
        topBar = {
            CommonAppBar(
                title = stringResource(id = R.string.ai_cut_chooser_title),
                onNavigationClick = onNavigateUp,
                modifier = Modifier.height(72.dp)
            )
        }
    ) { paddingValues ->
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(paddingValues)
        ) {
            ZendeNexContent(
                state = state,
                onSelectGame = onSelectGame,
                onSubmit = onSubmit,
                onRetry = onRetry,
                onLoadMore = onLoadMore,
            )
            // The progress indicator is drawn over the content in the same Box rather than
            // replacing it. The list and button stay visible behind it.
            if (state.isProgressing) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Picks one of three views from the paging load state. A null state counts as loading. The
 * refreshing check comes before the error check, so a refresh always shows the loading screen,
 * even when items or an earlier error exist. Any other state shows the list.
 */
@Composable
fun ZendeNexList(
    state: ZendeNexState,
    loadState: Paginator.PagingState.LoadState?,
    onRetry: () -> Unit,
    listState: LazyListState,
    onSelectGame: (HighlightGameModel) -> Unit,
    modifier: Modifier = Modifier
) {
    if (loadState == null || loadState.isRefreshing) {
        LoadingScreen(modifier = modifier)
    } else if (loadState.isErrorState) {
        ErrorStatusScreen(modifier = modifier, onRefresh = onRetry)
    } else {
        GameLazyColumn(modifier, state, listState, onSelectGame)
    }
}

/**
 * Emits one GameItem per supported game and passes the shared selected game to each one. No key is
 * given, so items are identified by their position in the list.
 */
@Composable
fun GameLazyColumn(
    modifier: Modifier = Modifier,
    state: ZendeNexState,
    listState: LazyListState,
    onSelectGame: (HighlightGameModel) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(top = 20.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        items(items = state.supportedGames) { game ->
            GameItem(selectedGame = state.selectedGame, game, onSelectGame)
        }
    }
}

/*
 * Builds a forum screen around a two-page horizontal pager, with a tab row in the app bar, an
 * optional VIP banner, and an AI cut hint dialog, tutorial sheet, supported-games dialog and
 * subscription sheet layered above it. ForumRoute owns the state. It collects the view model's
 * state and submission state, handles one-off events from the model's event queue, and passes the
 * pager state and callbacks down to ForumContent and ForumTabRow. Page changes go back to the
 * model in two ways: through OnPageChanged and through a flow of settled pager positions. Dialog
 * visibility is kept in local remembered flags, and sheet expansion is launched in the
 * composition's coroutine scope.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.LottieCompositionFactory
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnLifecycleResumed
import com.syrinia.core.compose.extension.OnPageChanged
import com.syrinia.core.compose.extension.autoFixNestedDragState
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.theme.OxoBlack
import com.syrinia.core.compose.theme.ThemePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.TabProps
import androidx.compose.material.ScrollableTabRow
import com.syrinia.core.compose.ui.widget.pagerTabIndicatorOffset
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.compose.VipBanner
import com.syrinia.gamelauncher.ui.launcher.dialog.AICutHintDialog
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesDialog
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.AICutTutorialBottomSheet
import com.syrinia.gamelauncher.ui.subscription.SubmissionState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.utils.compose.rememberFragmentStackTopChange
import com.syrinia.gamelauncher.utils.extension.await
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun ForumRoute(
    billingDealer: () -> BillingDealer,
    navigator: ForumNavigator,
    model: ForumViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val state by model.state.collectAsStateWithLifecycle()
    // Set by the pager content through onSwipeChanged and passed to autoFixNestedDragState on
    // every recomposition.
    var dragEnabled by remember { mutableStateOf(false) }
    var showAICutHintDialog by remember { mutableStateOf(false) }
    var showAICutSupportedGames by remember { mutableStateOf(false) }
    val sheetState = rememberBottomSheetState()
    val homeSubscriptionSheet = rememberBottomSheetState()
    // Check dialogs only while no fragment is stacked on top of the forum
    val fragmentTop by rememberFragmentStackTopChange()
    if (fragmentTop == null) {
        // This effect is keyed on Unit but sits inside the branch. When a fragment is stacked, the
        // branch leaves composition, and when it is popped the branch comes back, so the effect
        // starts again and the dialogs are checked anew.
        LaunchedEffect(Unit) {
            model.checkResumeDialogs()
        }
    }
    // The pager starts on the page held in state.currentPage. The page count is fixed at 2, which
    // matches the two tabs and the 0 and 1 branches of the page-change handler below.
    val pagerState = rememberPagerState(initialPage = state.currentPage, pageCount = { 2 })
    pagerState.autoFixNestedDragState(scope, dragEnabled)
    // Each event is handled by launching in scope, because scrollToPage, the composition load and
    // expand all suspend.
    EventHandler(model.eventQueue) { event ->
        when (event) {
            ForumEvent.SwitchToReels -> {
                Timber.d("ForumEvent.SwitchToReels")
                scope.launch {
                    pagerState.scrollToPage(0)
                }
            }
            ForumEvent.ShowAICutHint -> {
                scope.launch {
                    // Load the animation before the dialog shows up
                    LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_uploader_initial).await()
                    showAICutHintDialog = true
                }
            }
            ForumEvent.ShowHomeSubscriptionBottomSheet -> {
                scope.launch {
                    homeSubscriptionSheet.expand()
                }
            }
        }
    }
    // The model gets the page here and also from PageChangeCollector below, so one page change can
    // be reported by both paths.
    pagerState.OnPageChanged { page ->
        model.onPageChange(page)
        when(page) {
            0 -> {
                Analytics.logScreenView("highlight_feed")
            }
            1 -> {
                Analytics.logScreenView("feed")
            }
        }
    }
    // For example, a mid-swipe position of 0.4 gives toInt 0, and 0.0 is not equal to 0.4, so it
    // is dropped. A settled position of 1.0 passes the filter, and the collector passes page 1 to
    // onPageChange.
    LaunchedEffect(Unit) {
        // Report the page only once the pager rests on a whole page position
        snapshotFlow { pagerState.currentPage + pagerState.currentPageOffsetFraction }
            .filter { it == it.toInt().toFloat() }
            .collect(PageChangeCollector(model))
    }
    // Dialog checks also run on lifecycle resume, separately from the fragment-stack effect above.
    OnLifecycleResumed {
        model.checkResumeDialogs()
    }
    // The handler is registered only off the first page with nothing stacked on top. In that case
    // back calls navigateUp rather than scrolling back to page 0, and everywhere else back is left
    // to outer handlers.
    if (pagerState.currentPage != 0 && fragmentTop == null) {
        BackHandler {
            navigator.navigateUp()
        }
    }
    ForumContent(navigator, state, pagerState, { model.dismissVipBanner() },
        showSubscriptionSheet = {
            scope.launch {
                homeSubscriptionSheet.expand()
            }
        },
        onSwipeChanged = {
            dragEnabled = it
        })
    // Both callbacks call disableAICutHint and clear the flag. Only the first one goes on to
    // expand the tutorial sheet, and it does so after hiding the dialog.
    if (showAICutHintDialog) {
        AICutHintDialog(
            {
                scope.launch {
                    model.disableAICutHint()
                    showAICutHintDialog = false
                    sheetState.expand()
                }
            },
            {
                model.disableAICutHint()
                showAICutHintDialog = false
            }
        )
    }
    if (showAICutSupportedGames) {
        AICutSupportedGamesDialog(
            onDismissRequest = {
                showAICutSupportedGames = false
            },
            onAction = { gameId, gameName ->
                scope.launch {
                    // The tutorial sheet is collapsed first, and the call suspends until it
                    // finishes. Only then is the dialog hidden and the game profile opened.
                    if (sheetState.visible) {
                        sheetState.collapse()
                    }
                    showAICutSupportedGames = false
                    navigator.openGameProfile(gameId, gameName)
                }
            }
        )
    }
    AICutTutorialBottomSheet(
        state = sheetState,
        onClose = {
            scope.launch {
                // Closing waits for the tutorial banner animation to load before collapsing the
                // sheet.
                LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_tutorial_banner).await()
                sheetState.collapse()
            }
        },
        onAction = {
            showAICutSupportedGames = true
        }
    )
    // The submission state is read here, at the route level, so that it can drive both the result
    // effect below and the subscription sheet.
    val submitState by model.observeSubmitState().collectAsStateWithLifecycle()
    // The effect reruns whenever submitState changes. SUCCESS logs the subscription, shows a
    // toast, collapses the sheet and reports back through onPurchaseResultHandled. FAIL only shows
    // a toast and reports back, and any other state does nothing.
    LaunchedEffect(submitState) {
        when (submitState) {
            SubmissionState.SUCCESS -> {
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                homeSubscriptionSheet.collapse()
                model.onPurchaseResultHandled()
            }
            SubmissionState.FAIL -> {
                context.toast(R.string.subscribe_failed_hint)
                model.onPurchaseResultHandled()
            }
            else -> {}
        }
    }
    // While isUserLoggedIn is null the subscription sheet is not composed at all. It appears once
    // the login status is known.
    state.isUserLoggedIn?.let { isUserLoggedIn ->
        SubscriptionEntrySheetScreen(
            sheetState = homeSubscriptionSheet,
            userLoggedIn = isUserLoggedIn,
            submissionState = submitState,
            billingDealer = billingDealer,
            onReceivePurchase = { purchase ->
                scope.launch {
                    model.onReceivePurchase(purchase)
                }
            }
        )
    }
}

@Composable
fun ForumContent(
    navigator: ForumNavigator,
    state: ForumState,
    pagerState: PagerState,
    onDismissVipBanner: () -> Unit,
    showSubscriptionSheet: () -> Unit,
    onSwipeChanged: (Boolean) -> Unit,
) {
    // The tab row is the app bar title. ForumTopBarActions returns a lambda, which is invoked here
    // with the actions scope as its receiver.
    Scaffold(
        topBar = {
            CommonAppBar(
                title = {
                    ForumTabRow(pagerState = pagerState)
                },
                actions = {
                    ForumTopBarActions(navigator, state)(this)
                },
                contentPadding = PaddingValues(end = 24.dp)
            )
        }
    ) { values ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the banner is shown, it and a 4dp spacer push the pager down. Its second
            // callback opens the subscription sheet through the route.
            if (state.shouldDisplayVIPBanner) {
                VipBanner(
                    Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    onDismissVipBanner,
                    { showSubscriptionSheet() }
                )
                heightSpacer(4.dp)
            }
            // The flag is true while page 0 is the current page and is shared with every page's
            // content. It starts false until OnPageChanged updates it.
            val flagState = remember { mutableStateOf(false) }
            pagerState.OnPageChanged { page ->
                flagState.value = page == 0
            }
            // With one page kept beyond the viewport and only two pages in total, both pages stay
            // composed while either one is visible.
            HorizontalPager(state = pagerState, beyondViewportPageCount = 1) {
                // ForumPagerContent returns a lambda, which is called with the pager scope and the
                // page index.
                ForumPagerContent(navigator = navigator, onSwipeChanged, flagState)(this, it)
            }
        }
    }
}

@Composable
fun ForumTabRow(
    modifier: Modifier = Modifier,
    pagerState: PagerState
) {
    val scope = rememberCoroutineScope()
    // The tab order is the page order: index 0 is the first pager page and index 1 the second. The
    // list is remembered, so it is built only once.
    val tabs = remember {
        persistentListOf(
            TabProps(R.string.amazing_moment),
            TabProps(R.string.home_follow)
        )
    }
    // The selected tab follows pagerState.currentPage. The indicator is positioned by
    // pagerTabIndicatorOffset from the pager, so it tracks swipes, and the empty divider removes
    // the default line under the tabs.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = OxoBlack,
        contentColor = Color.White,
        edgePadding = 4.dp,
        indicator = { tabPositions ->
            Box(
                Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .height(4.dp)
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(50))
                    .background(ThemePurple)
            )
        },
        divider = {},
    ) {
        tabs.forEachIndexed { index, tab ->
            val onClick by rememberUpdatedState<() -> Unit> {
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
            // The selected tab's label is drawn bold, and the others normal.
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                onClick = onClick,
                text = {
                    Text(
                        text = stringResource(id = tab.stringRes),
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            )
        }
    }
}

/*
 * Builds the play-history screen. HistoryRoute reads the view model's state and ad flag and passes
 * them to HistoryBody, which shows either a usage-access prompt or the tabbed history, depending
 * on permission status. HistoryTabsWithAd gives one PagerState to both the tab row and a
 * horizontal pager, with an optional banner below. Each page maps its index to a TimestampSort,
 * asks the view model to load that sort, and renders HistorySheetContent, which hides the lifetime
 * tab behind sign-in and opens a login bottom sheet on request. Data flows down as parameters, and
 * callbacks flow back up to the view model and navigator.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.AccessStatus
import com.syrinia.core.compose.ui.rememberUsageAccessState
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core_repo.AppHistory
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryTabContentUiState
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import com.syrinia.gamelauncher.utils.compose.collectAsLazyPagingItems
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

@Composable
fun HistoryRoute(
    model: HistoryViewModel = hiltViewModel(),
    navigator: HistoryNavigator,
) {
    // The ad flag starts as false, so no banner is composed until the flow emits true. The view
    // model's onTabPageLoad is wired in as the tab-select callback, so every page that loads
    // reports its sort back.
    HistoryBody(
        model.state.collectAsState().value,
        model.shouldRequestAd.collectAsStateWithLifecycle(initialValue = false).value,
        model.bannerAdDelegate,
        navigator::navigateUp,
        model::onTabPageLoad
    )
}


@Preview
@Composable
fun PreviewHistoryScreen() {
    // The preview wraps empty content in the theme, so it renders nothing from this screen.
    OXOTheme { }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryPager(
    state: PagerState,
    tabState: HistoryTabState,
    tabContentStates: ImmutableMap<TimestampSort, HistoryTabContentUiState>,
    userState: UserState,
    onTabPageLoad: (TimestampSort) -> Unit,
    modifier: Modifier,
) {
    // One extra page on each side of the visible page is composed, so the LaunchedEffect below
    // also fires for neighbouring sorts before the user swipes to them.
    HorizontalPager(
        state = state,
        modifier = modifier,
        beyondViewportPageCount = 1,
    ) { page ->
        val sort = tabState.timestampSorts[page]
        // If the map has no entry for this sort yet, a default state is used, so the page can
        // render before the view model fills it in.
        val tabContentState = tabContentStates[sort] ?: HistoryTabContentUiState()
        // This map is remembered within the page's own composition. It is lost once the page
        // leaves the retained window around the current page.
        val historyItems =
            remember { mutableStateMapOf<TimestampSort, LazyPagingItems<AppHistory>>() }

        // The effect is keyed on the sort, so it runs when the page enters composition and again
        // only if the sort at this index changes. A page that leaves the retained window and comes
        // back triggers the load again.
        LaunchedEffect(sort) {
            onTabPageLoad(sort)
        }
        // Keep the collected paging items per sort once they are available.
        var items = historyItems[sort]
        // The paging flow is collected on every composition, so its collection stays active while
        // this page lives. A later playHistories value for the same sort is picked up.
        // This is null until the tab state holds playHistories. The null is passed down to
        // HistorySheetContent unchanged.
        val collected = tabContentState.playHistories?.collectAsLazyPagingItems()
        if (collected != null) {
            items = collected
            // Writing only when a different instance arrives keeps repeated compositions with the
            // same object from writing to the snapshot map during composition.
            if (historyItems[sort] !== collected) {
                historyItems[sort] = collected
            }
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            HistorySheetContent(items, tabContentState.playHistorySummary, userState, sort)
        }
    }
}

@Composable
@VisibleForTesting
fun HistoryBody(
    uiState: HistoryUiState,
    showAds: Boolean,
    bannerAdDelegate: BannerAdDelegate,
    onClick: () -> Unit = {},
    onTabSelect: (TimestampSort) -> Unit = {},
) {
    val usageAccessState = rememberUsageAccessState()
    // Every status other than Granted falls through to StatusScreen, whose action opens the system
    // usage-access settings page. The status is read during composition, so a change in status
    // recomposes this branch.
    val isAccessGranted = usageAccessState.status == AccessStatus.Granted
    Column(modifier = Modifier.fillMaxSize()) {
        CommonAppBar(title = stringResource(R.string.string_history_title), onNavigationClick = onClick)
        when {
            isAccessGranted -> HistoryTabsWithAd(uiState, showAds, bannerAdDelegate, onTabSelect)
            else -> StatusScreen(
                title = stringResource(R.string.string_history_not_permission_message),
                titleStyle = OXOTheme.typography.body2.copy(color = Color.White),
                artwork = painterResource(R.drawable.ic_placeholder),
                actionText = stringResource(R.string.string_history_get_permission),
                actionCallback = usageAccessState::openUsageAccessManagePage
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryTabsWithAd(
    uiState: HistoryUiState,
    showAds: Boolean,
    bannerAdDelegate: BannerAdDelegate,
    onTabSelect: (TimestampSort) -> Unit = {},
) {
    // The page count lambda reads the current list size, so the pager follows changes to the list.
    // An empty list gives zero pages.
    val state = rememberPagerState { uiState.tabState.timestampSorts.size }
    Column {
        // The tab row and the pager receive the same PagerState, so a tab index and a page index
        // always refer to the same TimestampSort.
        HistoryTabRow(state, uiState.tabState)
        HistoryPager(
            state,
            uiState.tabState,
            uiState.historyTabContentStateMap,
            uiState.userState,
            onTabSelect,
            modifier = Modifier.weight(1f),
        )
        if (showAds) {
            AdView(
                adUnitId = stringResource(R.string.mopub_banner_history_page),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                delegate = bannerAdDelegate
            )
        }
    }
}


@Composable
fun HistorySheetContent(
    items: LazyPagingItems<AppHistory>?,
    summary: GroupedPlayHistorySummary,
    userState: UserState,
    sort: TimestampSort,
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the LIFE_TIME tab is gated, and only for users who are not credential users. Every
        // other sort shows the list whatever the user state. Users who are not signed in or not
        // yet initialized get a status screen; the remaining users get LifetimeLoginPrompt. Both
        // paths expand the same sheet.
        if (sort == TimestampSort.LIFE_TIME && !userState.isCredentialUser) {
            if (userState.isNotSignedInOrInitialized) {
                StatusScreen(
                    title = stringResource(R.string.string_sign_in_chat_hint),
                    titleStyle = OXOTheme.typography.body2.copy(color = Color.White),
                    artwork = painterResource(R.drawable.ic_placeholder),
                    actionText = stringResource(R.string.string_sign_up),
                    actionCallback = { scope.launch { sheetState.expand() } }
                )
            } else {
                // The sheet's expand is a suspend call, so it is launched in the remembered scope
                // rather than called directly from the click.
                LifetimeLoginPrompt { scope.launch { sheetState.expand() } }
            }
        } else {
            // items can still be null here if the tab state has no playHistories yet.
            HistoryTabContent(items, summary)
        }
    }
    // The sheet is composed on every path as a sibling after the Box and stays hidden until one of
    // the prompts expands it.
    LoginBottomSheet(sheetState)
}

@Composable
fun HistoryTabRow(
    state: PagerState,
    tabState: HistoryTabState,
) {
    val timestampSorts = tabState.timestampSorts
    // The tab labels are keyed on the list instance, so they are rebuilt only when a new
    // timestampSorts list arrives.
    val tabProps = remember(timestampSorts) {
        // Each sort's sort value is mapped through getTimestampName to the string resource used as
        // the tab label.
        timestampSorts
            .map { sort -> TabProps(stringRes = TimestampSort.getTimestampName(sort.sort)) }
            .toPersistentList()
    }
    CommonTabRow(tabs = tabProps, pagerState = state)
}

@Composable
fun LifetimeLoginPrompt(onLogin: () -> Unit) {
    // The background fills the width and is anchored to the top. The trophy, hint and button
    // column is centred over it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.bg_lifetime_history),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_lifetime_history_trophy),
                contentDescription = null,
                modifier = Modifier.size(100.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.history_lifetime_login_hint),
                textAlign = TextAlign.Center,
                color = Color.White,
                style = OXOTheme.typography.body2,
                lineHeight = 1.4.em,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The button only forwards to onLogin, which in HistorySheetContent expands the login
            // sheet.
            TextButton(onClick = onLogin) {
                Text(text = stringResource(R.string.string_sign_up))
            }
        }
    }
}

/*
 * Builds the friendship screen in two layers. The stateful entry wires the view model, navigator,
 * analytics and subscription sheet into a stateless overload, which lays out a top bar, a two-tab
 * row and a two-page pager. The pager's position is read as a flow of floats and filtered down to
 * whole values. Each whole value is then reported to the view model and logged as a screen view.
 * Follow actions pass through a guard that runs them only for credential users and otherwise opens
 * a login hint sheet.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.LoginHintBottomSheet
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun FriendshipScreen(
  viewModel: FriendshipViewModel,
  billingDealer: () -> BillingDealer,
  navigator: FriendshipNavigator,
) {
  // System back goes through the navigator, just like the app bar's back arrow.
  BackHandler {
    navigator.navigateUp()
  }
  val uiState by viewModel.state.rememberStateWithLifecycle()
  val coroutineScope = rememberCoroutineScope()
  val sheetState = rememberBottomSheetState()
  val context = LocalContext.current
  val state = uiState
  FriendshipScreen(
    state,
    onNavigateUp = navigator::navigateUp,
    onUserClick = navigator::openUserProfile,
    onFollowClick = remember {
      { triggeredFollowUser: UserItemUiModel ->
        Analytics.logClickFollow()
        viewModel.onFollowClick(triggeredFollowUser)
      }
    },
    onPageChanged = viewModel::onPageChanged,
    onGameTagClick = viewModel::onGameTagSelect,
    onAllTagClick = remember {
      {
        // A null tag is how the all-tags choice reaches the view model.
        viewModel.onGameTagSelect(null)
      }
    },
    onSubscribeActionClick = {
      Analytics.logClickUnlockPlayerTag()
      coroutineScope.launch {
        // expand is called from the composition-scoped coroutine scope, which is cancelled when
        // this screen leaves composition.
        sheetState.expand()
      }
    },
    onRefresh = viewModel::refresh,
    onLoadMore = viewModel::loadMore,
    onLoginClick = navigator::openLoginPage
  )
  val eventQueue = viewModel.eventQueue
  // Only the two subscription events are acted on; any other event from the queue passes through
  // with no effect here.
  eventQueue.EventHandler { event ->
    if (event == SubscriptionEntrySheetEvent.OnSubscribed) {
      Analytics.logSubscribeSuccess()
      context.toast(R.string.subscribe_success_hint)
      // The sheet is collapsed only on success; after a failure it stays open and only a toast is
      // shown.
      sheetState.collapse()
    } else if (event == SubscriptionEntrySheetEvent.OnFailToSubscribe) {
      context.toast(R.string.subscribe_failed_hint)
    }
  }
  // Placed after the content, so the sheet is laid over the screen; its view state comes from the
  // same uiState as the screen.
  SubscriptionEntrySheetScreen(
    sheetState,
    sheetViewState = uiState.sheetViewState,
    billingDealer,
    onReceivePurchase = { purchase ->
      viewModel.onReceivePurchase(purchase)
    }
  )
}

@Composable
fun FriendshipTabRow(pagerState: PagerState) {
  // Tab order must match the pager: index 0 is following and index 1 is fans, which is how
  // PageViewLogger names the screens.
  val tabList = remember {
    persistentListOf(
      TabProps(R.string.following),
      TabProps(R.string.fans)
    )
  }
  CommonTabRow(tabList, pagerState)
}

@Composable
fun TopBar(
  profile: UserProfile?,
  onNavigate: () -> Unit,
) {
  CommonAppBar(
    titleComposable = {
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        // A missing profile counts as not subscribed.
        val subscribed = profile?.isSubscribed() == true
        UserAvatar(
          photoUrl = profile?.photoUrl,
          modifier = Modifier
            .padding(vertical = 12.dp)
            .size(34.dp)
            .clip(CircleShape)
            .conditional(!subscribed) {
              // The white ring is drawn only for non-subscribers; subscribers get the subscriber
              // background instead.
              border(1.dp, Color.White, CircleShape)
            },
          showSubscriberBg = subscribed,
          bgStroke = 1.dp
        )
        Spacer(modifier = Modifier.width(10.dp))
        // A null profile shows an empty name; the weight lets the text take the rest of the row
        // and ellipsize on one line.
        Text(
          text = profile?.displayName ?: "",
          modifier = Modifier.weight(1f),
          color = Color.White,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = OXOTheme.typography.h4
        )
      }
    },
    onBackClick = onNavigate,
  )
}

@Composable
fun FriendshipScreen(
  state: FriendshipState,
  onNavigateUp: () -> Unit,
  onUserClick: (String) -> Unit,
  onFollowClick: (UserItemUiModel) -> Unit,
  onPageChanged: (Int) -> Unit,
  onGameTagClick: (GameTag) -> Unit,
  onAllTagClick: () -> Unit,
  onSubscribeActionClick: () -> Unit,
  onRefresh: (type: FriendshipType) -> Unit,
  onLoadMore: (type: FriendshipType) -> Unit,
  onLoginClick: () -> Unit,
) {
  // initialPage is only read when the pager state is first created, so later changes to
  // state.initialPage do not move the pager.
  val pagerState = rememberPagerState(initialPage = state.initialPage)
  // snapshotFlow emits only when the position changes. Swiping from page 0 to 1 gives values such
  // as 0.3, 0.6 and then 1.0, and only 1.0 reaches the reporter and logger. The starting position,
  // such as 0.0, is also emitted once when collection begins.
  LaunchedEffect(Unit) {
    // Only settled (whole) page positions are reported and logged
    WholePageFilterFlow(snapshotFlow(CurrentPageFractionGetter(pagerState)))
      .onEach(PageChangeReporter(onPageChanged))
      .onEach(PageViewLogger())
      .collect()
  }
  val loginHintBottomSheetState = rememberBottomSheetState()
  val coroutineScope = rememberCoroutineScope()
  // Keyed on userState, so the guard is rebuilt after login state changes and does not keep
  // checking the old state.
  val actionFlow = remember(state.userState) {
    { action: () -> Unit ->
      if (state.userState.isCredentialUser()) {
        action()
      } else {
        coroutineScope.launch {
          // Actions from users without credentials are dropped; the login hint sheet is shown
          // instead.
          loginHintBottomSheetState.expand()
        }
      }
    }
  }
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top
  ) {
    TopBar(state.userProfile, onNavigateUp)
    FriendshipTabRow(pagerState)
    ElevationShadow()
    // pageCount must stay at two to match the tab row; with one page beyond bounds, both pages
    // stay composed.
    HorizontalPager(
      pageCount = 2,
      state = pagerState,
      beyondBoundsPageCount = 1
    ) { index ->
      CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        FriendshipPagerContent(
          currentPage = index,
          state = state,
          onNavigateToProfile = onUserClick,
          onFollowAction = actionFlow,
          onFollowClick = onFollowClick,
          onGameTagClick = onGameTagClick,
          onAllTagClick = onAllTagClick,
          onSubscribeActionClick = onSubscribeActionClick,
          onRefresh = onRefresh,
          onLoadMore = onLoadMore
        )
      }
    }
  }
  // Drawn after the column, so the login hint sheet overlays the whole screen.
  LoginHintBottomSheet(
    loginHintBottomSheetState,
    onLoginClick
  )
}

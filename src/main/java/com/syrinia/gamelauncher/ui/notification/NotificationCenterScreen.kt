/*
 * Shows the notification center: the route composable collects the view model's state, turns
 * one-shot events into toasts or friend-limit sheets, and clears the unread indicator once. Its
 * click listener marks most notifications read before navigating. NotificationCenterScreen stacks
 * a collapsing toolbar holding the app bar and an optional announcement carousel above a tab row
 * and a horizontal pager with one page per NotificationCategory. Whenever the pager settles on a
 * page, that page's category is reported back through onPrimaryClick. The toolbar expands while
 * announcements exist and collapses when the list is empty.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialog
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.invitation.SelfFriendFullBottomSheet
import com.syrinia.gamelauncher.ui.invitation.TargetUserFriendFullBottomSheet
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.utils.compose.ScrollableToolbarNestedConnection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.syrinia.gamelauncher.ui.announcement.handleClickToAction
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarState

/**
 * Stateful entry point that owns the announcement dialog, the three bottom sheets and their
 * selection state, and hands everything else to the stateless NotificationCenterScreen.
 */
@Composable
fun NotificationCenterRoute(
    model: NotificationCenterViewModel = hiltViewModel(),
    navigator: NotificationCenterNavigator,
) {
    // Collection follows the lifecycle, so state updates are only observed while the screen is at
    // least started.
    val uiState by model.state.collectAsStateWithLifecycle()
    val deleteSheetState = rememberBottomSheetState()
    // Only onFriendButtonClick assigns this, so after a confirm it keeps the last profile until
    // the next friend-button click replaces it.
    var selectedProfile by remember { mutableStateOf<UserProfile?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // System back goes through the same navigateUp call as the app bar's back button.
    BackHandler {
        navigator.navigateUp()
    }
    var selectedAnnouncement by remember { mutableStateOf<AnnouncementInfo?>(null) }
    // The dialog is composed only while an announcement is selected; onTertiaryClick sets it from
    // a carousel tap, and both dismiss and confirm clear it.
    if (selectedAnnouncement != null) {
        val context = LocalContext.current
        // A delegated property cannot be smart-cast, so it is copied into a local and
        // requireNotNull makes that local non-null for the dialog callbacks.
        val info = selectedAnnouncement
        requireNotNull(info)
        AnnouncementDialog(
            announcementInfo = info,
            onDismiss = {
                selectedAnnouncement = null
            },
            onConfirm = {
                info.handleClickToAction(context)
                selectedAnnouncement = null
            },
        )
    }
    // This context is only used to show toasts for events.
    val activity = LocalContext.current
    val targetSheetState = rememberBottomSheetState()
    val selfSheetState = rememberBottomSheetState()

    // Each event from the view model's queue maps to exactly one reaction; both follow and
    // accept-invite failures show the same network error hint.
    EventHandler(eventQueue = model.eventQueue) {
        when (it) {
            NotificationCenterEvent.OnFollowActionFailed -> {
                activity.toast(R.string.hint_network_error)
            }

            NotificationCenterEvent.OnAcceptInviteFailed -> {
                activity.toast(R.string.hint_network_error)
            }

            NotificationCenterEvent.OnAcceptedInvitation -> {
                activity.toast(R.string.accepted)
            }

            NotificationCenterEvent.SelfReachedFriendLimit -> {
                // Expanding a sheet is a suspend call, so it runs in the scope remembered by this
                // composable rather than in the event handler itself.
                coroutineScope.launch {
                    selfSheetState.expand()
                }
            }

            NotificationCenterEvent.TargetReachedFriendLimit -> {
                coroutineScope.launch {
                    targetSheetState.expand()
                }
            }
        }
    }
    // Keyed on Unit, so the unread indicator is cleared once per entry into composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.clearUnreadIndicator()
    }
    NotificationCenterScreen(
        state = uiState,
        onBack = navigator::navigateUp,
        onRefresh = model::refresh,
        onLoadMore = model::loadNextItems,
        onPrimaryClick = { category ->
            model.onTabSelect(category)
        },
        onSecondaryClick = model::dismissAnnouncement,
        onTertiaryClick = { information ->
            selectedAnnouncement = information
        },
        listener = remember {
            // Item callbacks that carry a notification id mark it read and then navigate; the
            // user, invite, accept, friend-button and follow callbacks skip marking read.
            object : OnNotificationItemClickListener {
                override fun onUserClick(userId: String) {
                    navigator.openUserProfile(userId)
                }

                override fun onUserInviteItemClick(userId: String) {
                    // The analytics event is logged before navigation, so it is recorded even if
                    // the invitation screen fails to open.
                    Analytics.logClickFriendRequestNotification()
                    navigator.openInvitation(userId)
                }

                override fun onAcceptInvite(userId: String) {
                    Analytics.logAcceptFriendRequest(userId)
                    model.acceptInvite(userId)
                }

                override fun onProfileViolationClick(id: String) {
                    model.markNotificationAsRead(id)
                    navigator.openProfileEditor()
                }

                override fun onPaymentItemClick(id: String) {
                    model.markNotificationAsRead(id)
                    navigator.openSubscriptionMangeScreen()
                }

                override fun onTopRankItemClick(id: String, gameId: String) {
                    model.markNotificationAsRead(id)
                    navigator.openLeaderboard(gameId)
                }

                override fun onAchievementViolationClick(id: String, gameResumeUiModel: GameResumeUiModel) {
                    model.markNotificationAsRead(id)
                    navigator.openGameResume(gameResumeUiModel)
                }

                override fun onFriendButtonClick(userProfile: UserProfile) {
                    // The profile must be set before expanding, because FriendDeleteConfirmSheet
                    // is only composed while selectedProfile is non-null.
                    selectedProfile = userProfile
                    coroutineScope.launch {
                        deleteSheetState.expand()
                    }
                }

                override fun onHighlightFailureClick(id: String) {
                    model.markNotificationAsRead(id)
                    navigator.openCutStateList()
                }

                override fun onNewHighlightSupportClick(id: String) {
                    model.markNotificationAsRead(id)
                    navigator.openScreenRecorderPage()
                }

                override fun onReelItemClick(id: String, reel: SimpleReelModel) {
                    model.markNotificationAsRead(id)
                    navigator.openReel(reel)
                }

                override fun onFollowButtonClick(userId: String) {
                    model.toggleFollowUser(userId)
                }

                override fun onReelCommentItemClick(
                    id: String,
                    reel: SimpleReelModel,
                    commentId: String,
                ) {
                    model.markNotificationAsRead(id)
                    navigator.openReel(reel, commentId)
                }

                override fun onCommentItemClick(id: String, postId: String, commentId: String) {
                    model.markNotificationAsRead(id)
                    navigator.openPost(postId, commentId)
                }

                override fun onPostLikedItemClick(id: String, postId: String) {
                    model.markNotificationAsRead(id)
                    navigator.openPost(postId)
                }

                override fun onUserFollowItemClick(id: String, userId: String) {
                    model.markNotificationAsRead(id)
                    navigator.openUserProfile(userId)
                }

                override fun onUnsupportedItemClick(id: String) {
                    model.markNotificationAsRead(id)
                    navigator.openOxoOnPlayStore()
                }

                override fun onChatClick(
                    id: String,
                    channelId: String,
                    channelName: String,
                    userId: String,
                ) {
                    model.markNotificationAsRead(id)
                    navigator.openChannel(channelId, channelName, userId)
                }

                override fun onYouTubeItemClick(id: String) {
                    model.markNotificationAsRead(id)
                    navigator.openYouTubeTabInUserProfile()
                }
            }
        },
    )

    // The delete sheet exists only after a profile is chosen, and it reuses deleteSheetState so
    // the listener can expand it.
    selectedProfile?.let {
        FriendDeleteConfirmSheet(
            sheetState = deleteSheetState,
            user = it,
            onConfirmClick = { action: UserProfile ->
                coroutineScope.launch {
                    // The collapse is launched without waiting, so deleteFriend starts right away
                    // instead of after the sheet animation.
                    deleteSheetState.collapse()
                }
                model.deleteFriend(action)
            },
        )
    }
    // The trailing action opens the invitation screen with a null user id, unlike the list items,
    // which pass a specific user.
    SelfFriendFullBottomSheet(sheetState = selfSheetState) {
        navigator.openInvitation(null)
    }
    TargetUserFriendFullBottomSheet(sheetState = targetSheetState)
}

@Preview
@Composable
private fun PreviewNotificationCenterScreen() {
    // The preview renders only the empty theme, with no screen content.
    OXOTheme {
    }
}

/**
 * Stateless layout: every callback except listener has a no-op default, so callers can wire only
 * what they need.
 */
@Composable
fun NotificationCenterScreen(
    state: NotificationCenterUiState,
    onBack: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onPrimaryClick: (NotificationCategory) -> Unit = {},
    onSecondaryClick: (id: String) -> Unit = {},
    onTertiaryClick: (announcementInfo: AnnouncementInfo) -> Unit = {},
    listener: OnNotificationItemClickListener,
) {
    val coroutineScope = rememberCoroutineScope()
    val flingBehavior = ScrollableDefaults.flingBehavior()
    val toolbarState = rememberCollapsingToolbarState()
    // Created once and wraps toolbarState, so the header, the nested-scroll connection and the
    // announcement effect all drive the same toolbar.
    val toolbarScaffoldState = remember { CollapsingToolbarScaffoldState(toolbarState) }
    // One sheet state is shared by every pager page and by LoginBottomSheet below, so they all
    // refer to the same sheet.
    val sheetState = rememberBottomSheetState()
    // Keyed on the list instance, but the effect below restarts only when the boolean flips;
    // swapping one non-empty list for another does not re-expand a toolbar the user collapsed.
    val hasAnnouncements = remember(state.announcements) { state.announcements.isNotEmpty() }
    LaunchedEffect(hasAnnouncements) {
        if (hasAnnouncements) {
            toolbarState.expand()
        } else {
            toolbarState.collapse()
        }
    }
    val listState = rememberLazyListState()
    // enabled is false, so the scaffold's own scroll handling is off; the toolbar moves through
    // the custom nested-scroll connection, the carousel drag and the announcement effect.
    CollapsingToolbarScaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(
                connection = remember {
                    ScrollableToolbarNestedConnection(
                        toolbarState = toolbarScaffoldState.toolbarState,
                        listState = listState,
                        flingBehavior = flingBehavior,
                    )
                },
            ),
        state = toolbarScaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        enabled = false,
        toolbar = {
            NotificationCenterHeader(
                toolbarScaffoldState = toolbarScaffoldState,
                items = state.announcements,
                announcementClick = onTertiaryClick,
                onDismiss = onSecondaryClick,
                onBack = onBack,
            )
        },
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 60.dp),
            ) {
                // Pages follow enum declaration order, so page index i is category values()[i],
                // and the tab row uses the same list.
                val options = NotificationCategory.values().toList().toPersistentList()
                val pagerState = rememberPagerState(pageCount = { options.size })
                // snapshotFlow emits the current page's category at start and again whenever
                // currentPage changes. Swiping from page 0 to page 1 calls onPrimaryClick with
                // options[1]. getOrNull together with filterNotNull drops any index outside the
                // list.
                LaunchedEffect(Unit) {
                    snapshotFlow {
                        options.getOrNull(pagerState.currentPage)
                    }
                        .filterNotNull()
                        .collectLatest {
                            onPrimaryClick(it)
                        }
                }
                NotificationCenterTabRow(state = pagerState, options = options)
                Box(
                    modifier = Modifier.weight(1f),
                ) {
                    // The raised z-index draws the shadow over the pager content instead of under
                    // it.
                    ElevationShadow(modifier = Modifier.zIndex(1f))
                    HorizontalPager(
                        state = pagerState,
                        beyondViewportPageCount = 1,
                    ) { page ->
                        NotificationPagerContent(
                            state = state,
                            scope = coroutineScope,
                            sheetState = sheetState,
                            categories = options,
                            index = page,
                            onRefresh = onRefresh,
                            onLoadMore = onLoadMore,
                            listener = listener,
                        )
                    }
                }
            }
            // Declared after the column inside the Box, so the spinner is drawn centred on top of
            // the tabs and the pager.
            if (state.isProgressing) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center),
                )
            }
        }
    }
    // Placed outside the scaffold so the login sheet overlays the whole screen rather than just
    // the pager area.
    LoginBottomSheet(sheetState = sheetState)
}

/**
 * Runs in the toolbar slot, so it can use the toolbar scope and its own drags can move the
 * collapsing toolbar.
 */
@Composable
private fun CollapsingToolbarScope.NotificationCenterHeader(
    toolbarScaffoldState: CollapsingToolbarScaffoldState,
    items: ImmutableList<AnnouncementInfo>,
    announcementClick: (AnnouncementInfo) -> Unit,
    onDismiss: (String) -> Unit = {},
    onBack: () -> Unit,
) {
    // The raised z-index keeps the app bar drawn above the carousel, which is placed under it
    // inside the same toolbar.
    CommonAppBar(
        modifier = Modifier.zIndex(1f),
        title = stringResource(id = R.string.notification_center_title),
        onNavigationClick = onBack,
    )
    // With no announcements only the app bar is shown, which matches the collapse done by the
    // effect in NotificationCenterScreen.
    if (items.isNotEmpty()) {
        // Drags on the carousel move the collapsing toolbar.
        val nestedScrollState = rememberScrollableState(consumeScrollDelta = { delta ->
            toolbarScaffoldState.toolbarState.dispatchRawDelta(delta)
        })
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .scrollable(state = nestedScrollState, orientation = Orientation.Vertical),
        ) {
            AnnouncementCarousel(
                modifier = Modifier.padding(top = 60.dp),
                announcements = items,
                onAnnouncementClick = announcementClick,
                onDismiss = onDismiss,
            )
        }
    }
}

@Composable
private fun NotificationCenterTabRow(
    state: PagerState,
    options: ImmutableList<NotificationCategory>,
) {
    // Rebuilt only when options changes; labels follow the same order as the pager pages, so tab i
    // always names page i.
    val tabs = remember(options) {
        options.map { option ->
            TabProps(
                stringRes = option.labelStringRes,
            )
        }.toPersistentList()
    }
    // Bound to the pager state so that choosing a tab and swiping pages stay in step.
    CommonTabRow(
        tabs = tabs,
        pagerState = state,
    )
}

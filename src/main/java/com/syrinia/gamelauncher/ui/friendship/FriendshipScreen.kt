/*
 * Shows the friendship section of a user profile: an app bar with the profile, then tabs over a
 * swipeable pager of friend, following and fan lists. FriendshipRoute connects the view model to
 * the stateless FriendshipScreen. Data actions such as follow, refresh, accept or delete go to the
 * view model, and navigation actions go to the navigator. FriendshipRoute also turns one-shot
 * events into toasts or bottom sheets. FriendshipScreen builds the page list, reports the current
 * page back through onPageChanged, and renders each page with FriendshipScreenPage. Follow taps
 * pass through a handler that shows the login sheet to users without credentials.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.invitation.SelfFriendFullBottomSheet
import com.syrinia.gamelauncher.ui.invitation.TargetUserFriendFullBottomSheet
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.TextButton
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.user.UserState
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Composable
fun FriendshipRoute(
    model: FriendshipViewModel = hiltViewModel(),
    navigator: FriendshipNavigator
) {
    // Registered but disabled
    BackHandler(enabled = false) { navigator.navigateUp() }

    val state by rememberStateWithLifecycle(model.state)

    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // These two sheet states are expanded only by the events handled below and are consumed by the
    // two sheets at the end of this function.
    val targetSheetState = rememberBottomSheetState()
    val selfSheetState = rememberBottomSheetState()

    // Only FriendshipScreen and its descendants see this navigator through
    // LocalUserActionNavigator; the bottom sheets composed after this block are outside the
    // provider.
    CompositionLocalProvider(LocalUserActionNavigator provides navigator) {
        // Callbacks that change data are bound to the view model and callbacks that move elsewhere
        // are bound to the navigator, so FriendshipScreen itself holds no view model reference.
        FriendshipScreen(
            state = state,
            onNavigateUp = { navigator.navigateUp() },
            onUserClick = navigator::openUserProfile,
            onFollowClick = model::onFollowClick,
            onPageChanged = model::onPageChanged,
            onGameTagClick = model::onGameTagSelect,
            onAllTagClick = { model.onGameTagSelect(null) },
            onRefresh = model::refresh,
            onLoadMore = model::loadMore,
            onFriendInviteInfoClick = navigator::openFriendInviteList,
            onChatClick = navigator::openChannel,
            onFriendDeleteClick = model::deleteFriend,
            onAcceptInvitation = model::acceptInvitation,
            onDeleteInvitation = model::rejectInvitation,
            onGameClick = navigator::openGameProfile,
            onMoreResumeClick = navigator::openGameResumeList,
            onOpenGameResume = navigator::openGameResume,
            onPhotoClick = navigator::openPhotoPreview
        )
    }

    // Each event from the queue becomes either a sheet expansion or a toast; sheet expansion is
    // launched in the composition scope because it runs inside a coroutine.
    EventHandler(model.friendshipEventQueue) { event ->
        when (event) {
            FriendshipEvent.SelfFriendFull -> scope.launch { selfSheetState.expand() }
            FriendshipEvent.TargetFriendFull -> scope.launch { targetSheetState.expand() }
            FriendshipEvent.InvitationAccepted -> context.toast(R.string.accepted)
            FriendshipEvent.InvitationDeleted -> context.toast(R.string.deleted)
            is FriendshipEvent.FriendDeleted -> {
                // The deleted user's id is logged to analytics before the toast is shown.
                Analytics.logViewFriendDeleted(event.userId)
                context.toast(R.string.deleted)
            }
            // All three failure events share the same network-error toast.
            FriendshipEvent.UnknownError,
            FriendshipEvent.FollowFailed,
            FriendshipEvent.UnfollowFailed -> context.toast(R.string.hint_network_error)
        }
    }

    // Closing this sheet opens the friend list through the navigator.
    SelfFriendFullBottomSheet(
        sheetState = selfSheetState,
        onClose = navigator::openFriendList
    )

    TargetUserFriendFullBottomSheet(
        sheetState = targetSheetState
    )
}

/**
 * Stateless screen: everything it shows comes from state, and every user action leaves through a
 * callback.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FriendshipScreen(
    state: FriendshipState,
    onNavigateUp: () -> Unit,
    onUserClick: (userId: String) -> Unit,
    onFollowClick: (item: UserItemUiModel) -> Unit,
    onPageChanged: (type: FriendshipType) -> Unit,
    onGameTagClick: (tag: GameTag) -> Unit,
    onAllTagClick: () -> Unit,
    onRefresh: (type: FriendshipType) -> Unit,
    onLoadMore: (type: FriendshipType) -> Unit,
    onFriendInviteInfoClick: () -> Unit,
    onChatClick: (channelId: String, channelName: String, userId: String) -> Unit,
    onFriendDeleteClick: (item: UserItemUiModel) -> Unit,
    onAcceptInvitation: (userId: String) -> Unit,
    onDeleteInvitation: (userId: String) -> Unit,
    onGameClick: (info: GameInfo) -> Unit,
    onMoreResumeClick: (userId: String) -> Unit,
    onOpenGameResume: (resume: GameResumeUiModel, userId: String) -> Unit,
    onPhotoClick: (url: String) -> Unit
) {
    // This list is rebuilt on every recomposition. The when in FriendshipTabs covers exactly three
    // FriendshipType values, so the user's own profile gets three pages and any other profile gets
    // two, because Friend is removed.
    val pageTypes: ImmutableList<FriendshipType> = FriendshipType.values()
        .toMutableList()
        .apply {
            if (!state.isUserMe) {
                remove(FriendshipType.Friend)
            }
        }
        .toImmutableList()

    // Runs once on first composition and logs the page list with the requested initial type.
    LaunchedEffect(Unit) {
        Timber.d("pageTypes $pageTypes, state ${state.initialType}")
    }

    // initialPage is the index of initialType in the filtered list, not its enum ordinal, so the
    // same type can fall on different indices depending on isUserMe.
    val pagerState = rememberPagerState(
        initialPage = pageTypes.indexOf(state.initialType),
        pageCount = { pageTypes.size }
    )

    // snapshotFlow emits the current page as soon as collection starts and again whenever it
    // changes. The view model therefore hears about the initial page as well as every later one,
    // translated from index to FriendshipType.
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.currentPage }
            .collect { onPageChanged(pageTypes[it]) }
    }

    // The login sheet is opened by the report-action handler for users without credentials. The
    // friend intro sheet is opened by the subscribe action on the following and fans pages.
    val loginSheetState = rememberBottomSheetState()
    val friendIntroSheetState = rememberBottomSheetState()

    val scope = rememberCoroutineScope()

    // The handler is keyed on userState so a fresh receiver is captured when the sign-in state
    // changes; otherwise isCredentialUser would be read from a stale state.
    val handleReportAction = remember(state.userState) {
        state.userState.toReportActionHandler(
            scope = scope,
            loginSheetState = loginSheetState
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UserProfileAppBar(
            profile = state.userProfile,
            onNavigateUp = onNavigateUp
        )

        // The tab labels are built from the same pageTypes list the pager indexes, so tab i always
        // names page i.
        FriendshipTabs(pagerState, pageTypes)

        ElevationShadow()

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Keeping one page beyond the viewport composed means the neighbouring list already
            // exists while swiping.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 1
            ) { page ->
                CompositionLocalProvider(
                    LocalOverscrollConfiguration provides null
                ) {
                    FriendshipScreenPage(
                        pageTypes,
                        page,
                        state,
                        onFriendInviteInfoClick,
                        onChatClick,
                        onFriendDeleteClick,
                        onRefresh,
                        onUserClick,
                        onAcceptInvitation,
                        onDeleteInvitation,
                        onGameClick,
                        onMoreResumeClick,
                        onOpenGameResume,
                        handleReportAction,
                        onFollowClick,
                        onGameTagClick,
                        onAllTagClick,
                        onLoadMore,
                        onPhotoClick,
                        scope,
                        friendIntroSheetState
                    )
                }
            }

            // The spinner is placed after the pager in the same Box, so it draws over the centre
            // of the page content.
            if (state.isProgressing) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    LoginBottomSheet(
        sheetState = loginSheetState,
        subtitle = stringResource(id = R.string.login_hint_sheet_description)
    )

    // The sheet's mode comes from state.friendLimit, and its primary button only collapses the
    // sheet.
    FriendIntroBottomSheet(
        sheetState = friendIntroSheetState,
        mode = state.friendLimit,
        onPrimaryClick = {
            scope.launch { friendIntroSheetState.collapse() }
        }
    )
}


/**
 * The preview renders just an empty theme scope with no screen content.
 */
@Preview
@Composable
fun PreviewFriendshipScreen() {
    OXOTheme {

    }
}

@Composable
private fun FriendshipTabs(
    pagerState: PagerState,
    types: ImmutableList<FriendshipType>
) {
    // This is remembered without a key, so the labels come from the types passed on first
    // composition. The when must name every FriendshipType, so adding a new type needs a label
    // here.
    val items = remember {
        types.map { t ->
            TabProps(
                stringRes = when (t) {
                    FriendshipType.Friend -> R.string.friend
                    FriendshipType.Following -> R.string.following
                    FriendshipType.Fans -> R.string.fans
                }
            )
        }
            .toImmutableList()
    }

    CommonTabRow(
        tabs = items,
        pagerState = pagerState
    )
}

@Composable
private fun UserProfileAppBar(
    profile: UserProfile?,
    onNavigateUp: () -> Unit
) {
    // profile may be null while it loads: the avatar then gets a null URL, both badges are off,
    // and the title is empty.
    CommonAppBar(
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                UserAvatar(
                    modifier = Modifier.padding(vertical = 12.dp),
                    userIcon = profile?.photoUrl,
                    size = 32.dp,
                    isVip = profile?.isSubscribed == true,
                    isOfficial = profile?.isOfficial == true,
                )

                Spacer(modifier = Modifier.width(10.dp))

                // With weight 1 the name takes the width left after the avatar and spacer, and
                // long names end in an ellipsis on one line.
                Text(
                    modifier = Modifier.weight(1f),
                    text = profile?.displayName ?: "",
                    color = Color.White,
                    style = OXOTheme.typography.h4,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        },
        onNavigationClick = onNavigateUp
    )
}

/**
 * Runs an action only for a signed-in (non-guest) user; anyone else gets the login sheet instead.
 */
private fun UserState.toReportActionHandler(
    scope: CoroutineScope,
    loginSheetState: BottomSheetState,
): (() -> Unit) -> Unit = { action ->
    if (isCredentialUser) action() else scope.launch { loginSheetState.expand() }
}

/**
 * One pager page: the friend page (invitations above the friends) or the following / fans list.
 */
@Composable
private fun FriendshipScreenPage(
    pageTypes: ImmutableList<FriendshipType>,
    page: Int,
    state: FriendshipState,
    onFriendInviteInfoClick: () -> Unit,
    onChatClick: (channelId: String, channelName: String, userId: String) -> Unit,
    onFriendDeleteClick: (item: UserItemUiModel) -> Unit,
    onRefresh: (type: FriendshipType) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onAcceptInvitation: (userId: String) -> Unit,
    onDeleteInvitation: (userId: String) -> Unit,
    onGameClick: (info: GameInfo) -> Unit,
    onMoreResumeClick: (userId: String) -> Unit,
    onOpenGameResume: (resume: GameResumeUiModel, userId: String) -> Unit,
    handleReportAction: (() -> Unit) -> Unit,
    onFollowClick: (item: UserItemUiModel) -> Unit,
    onGameTagClick: (tag: GameTag) -> Unit,
    onAllTagClick: () -> Unit,
    onLoadMore: (type: FriendshipType) -> Unit,
    onPhotoClick: (url: String) -> Unit,
    scope: CoroutineScope,
    friendIntroSheetState: BottomSheetState,
) {
    // page is the pager index, so it has to be mapped through the same filtered pageTypes list
    // used for the tabs.
    val type = pageTypes[page]
    if (type != FriendshipType.Friend) {
        // Following and Fans share one UserList and differ only in which list and load state they
        // read.
        val following = type == FriendshipType.Following
        // Subscription is true only for a SignedIn state whose user is subscribed; any other state
        // counts as not subscribed. Game tags appear only on the user's own profile. Follow taps
        // go through handleReportAction, so guests get the login sheet instead.
        UserList(
            type = type,
            users = if (following) state.followings else state.fans,
            gameTags = state.gameTags,
            loadState = if (following) state.followingLoadState else state.fansLoadState,
            isSubscribed = (state.userState as? UserState.SignedIn)?.user?.isSubscribed == true,
            showGameTags = state.isUserMe,
            onUserClick = onUserClick,
            onFollowClick = { user -> handleReportAction { onFollowClick(user) } },
            onGameTagClick = onGameTagClick,
            onAllTagClick = onAllTagClick,
            onSubscribeActionClick = { scope.launch { friendIntroSheetState.expand() } },
            onRetry = onRefresh,
            onLoadMore = onLoadMore,
        )
        // Returning early means the friend-page LazyColumn below is never composed for the
        // following and fans pages.
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The invite-count header appears only when the count is positive; tapping it opens the
        // invite list.
        if (state.friendInviteCount > 0) {
            item {
                Text(
                    text = stringResource(R.string.inviter_count, state.friendInviteCount),
                    color = themePurple,
                    style = OXOTheme.typography.body2,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onFriendInviteInfoClick)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                )
            }
        }
        // Invite keys carry an "invite-" prefix and friend keys are the raw userId. A user who
        // appears both as inviter and friend therefore keeps unique keys, which LazyColumn
        // requires.
        items(state.friendInvites, key = { "invite-" + it.inviterData.userId }) { inviter ->
            val data = inviter.inviterData
            FriendPageRow(data.avatar, data.name, { onUserClick(data.userId) }) {
                // Each button is disabled only while its own user's accept or reject is in
                // progress, so other rows stay usable during the request.
                TextButton(onClick = { onAcceptInvitation(data.userId) }, enabled = state.acceptingUserId != data.userId) {
                    Text(stringResource(R.string.accept), color = themePurple)
                }
                TextButton(onClick = { onDeleteInvitation(data.userId) }, enabled = state.rejectingUserId != data.userId) {
                    Text(stringResource(R.string.delete), color = lightGrey)
                }
            }
        }
        items(state.friends, key = { it.userId }) { friend ->
            FriendPageRow(friend.avatar, friend.name, { onUserClick(friend.userId) }) {
                // The chat button appears only when the friend has a channelId. Its tap passes
                // that channel, the friend's name and id to onChatClick.
                friend.channelId?.let { channelId ->
                    TextButton(onClick = { onChatClick(channelId, friend.name, friend.userId) }) {
                        Text(stringResource(R.string.chat), color = themePurple)
                    }
                }
                TextButton(onClick = { onFriendDeleteClick(friend) }) {
                    Text(stringResource(R.string.delete), color = lightGrey)
                }
            }
        }
        // A null friendLoadState counts as not refreshing, so the empty message shows whenever the
        // friend list is empty, even if invitations are listed above it.
        if (state.friends.isEmpty() && state.friendLoadState?.isRefreshing != true) {
            item {
                Text(
                    text = stringResource(R.string.string_no_friend_yet), color = lightGrey,
                    style = OXOTheme.typography.body2, modifier = Modifier.fillMaxWidth().padding(20.dp),
                )
            }
        }
    }
}

@Composable
private fun FriendPageRow(avatar: String?, name: String, onAvatarClick: () -> Unit, actions: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A missing avatar URL falls back to the default avatar drawable; tapping the avatar runs
        // onAvatarClick.
        UserAvatar(userIcon = avatar ?: R.drawable.ic_default_avatar, size = 44.dp, onClick = onAvatarClick)
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = name, color = Color.White, style = OXOTheme.typography.body1, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f),
        )
        // The action buttons come after the weighted name, so they keep their natural width and
        // the name shrinks or ellipsizes to make room.
        actions()
    }
}

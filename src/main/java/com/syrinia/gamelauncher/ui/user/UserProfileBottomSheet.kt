/*
 * Shows another user's profile in a bottom sheet and routes every action on it to a view model, to
 * sibling sheets or to a navigator. UserProfileBottomSheet reads the view model's state and events
 * and owns the sheets for friend invite, friend intro, full friend list, friend delete, report and
 * block. It passes callbacks down to UserProfileBottomSheetContent, which lays out the cover,
 * UserInfoBlock, the menu and ProfileContent, and which owns the login and sharing sheets itself.
 * UserInfoBlock and ActionButtonsRow are stateless and only raise callbacks. Most navigation
 * callbacks first launch a collapse of the profile sheet and then navigate without waiting for the
 * collapse to finish.
 */
package com.syrinia.gamelauncher.ui.user

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.PeekHeight
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.DarkenBlack
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OxoBlack
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.FollowButton
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.ui.widget.UserPlayingStatus
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.friendship.FriendIntroBottomSheet
import com.syrinia.gamelauncher.ui.invitation.SelfFriendFullBottomSheet
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import com.syrinia.gamelauncher.ui.user.invite.FriendInviteBottomSheet
import com.syrinia.gamelauncher.ui.user.profile.ProfileContent
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.view.Bio
import com.syrinia.gamelauncher.ui.user.view.ProfileCover
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Reading this local without a provider up the tree throws from the default factory, so any screen
 * hosting UserProfileBottomSheet must provide a UserActionNavigator.
 */
val LocalUserActionNavigator = compositionLocalOf<UserActionNavigator> { error("UserActionNavigator not provided") }

/**
 * Row of share, chat and follow controls for another user's profile; the share and chat circles
 * are always drawn, but their clicks do nothing while profile is null.
 */
@Composable
fun ActionButtonsRow(
    profile: UserProfile?,
    onFollowClick: () -> Unit,
    onFriendClick: () -> Unit,
    onShareClick: (String) -> Unit,
    onChatClick: (UserProfile) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifier order matters: clip and border share CircleShape, so the click area,
        // outline and tinted fill all stay inside the 34dp circle.
        Box(
            modifier =
                Modifier
                    .size(34.dp)
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .background(DarkenBlack.copy(alpha = 0.1f), CircleShape)
                    // click without ripple
                    .composed {
                        // Wrapped in composed because remember cannot be called in a plain
                        // modifier chain; indication = null removes the ripple, and the user's uid
                        // is the text handed to onShareClick.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { profile?.uid?.let(onShareClick) }
                    },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

        Box(
            modifier =
                Modifier
                    .size(34.dp)
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .background(DarkenBlack.copy(alpha = 0.1f), CircleShape)
                    .composed {
                        // Same ripple-free click as the share circle; the whole profile, not just
                        // the uid, is passed so the caller can read its chat channel.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { profile?.let(onChatClick) }
                    },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.ic_social_chat),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

        // The follow button is left out entirely until a profile is loaded, because its following
        // and friend flags come from the profile.
        profile?.let {
            FollowButton(
                modifier =
                    Modifier
                        .width(80.dp)
                        .height(36.dp),
                following = it.isFollowing,
                friend = it.isFriend,
                onFollowClick = onFollowClick,
                onFriendClick = onFriendClick,
            )
        }
    }
}

/**
 * Preview with fixed fake data: the empty Button in the centre expands the sheet, since a new
 * BottomSheetState starts hidden.
 */
@Preview
@Composable
fun PreviewUserProfileBottomSheet() {
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()
    OXOTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Button(
                modifier = Modifier.align(Alignment.Center),
                onClick = { scope.launch { bottomSheetState.expand() } },
            ) {}
            UserProfileBottomSheetContent(
                sheetState = bottomSheetState,
                onGameClick = {},
                onRefresh = {},
                onGameResumeLoadMore = {},
                onFollowClick = {},
                onDeleteFriend = {},
                onUserInfoClick = {},
                onMoreClick = {},
                onOpenGame = { _, _ -> },
                onChatClick = {},
                onUnblockUser = {},
                viewState =
                    UserProfileBottomSheetViewState(
                        profileContentViewState = ProfileContentViewState(),
                        isUserMe = false,
                        userProfile = UserProfile.fake(),
                        playingStatus = PlayingStatus("Crossy Road", true),
                    ),
            )
        }
    }
}

/**
 * Entry point that wires UserProfileBottomSheetViewModel to UserProfileBottomSheetContent and to
 * the sheets and dialogs that its actions open.
 */
@Composable
fun UserProfileBottomSheet(
    userId: String,
    sheetState: BottomSheetState,
    onGameClick: (gameInfo: GameInfo) -> Unit,
    onUserInfoClick: (userId: String) -> Unit,
    onMoreResumeClick: (userId: String) -> Unit,
    onOpenGameResume: (uiModel: GameResumeUiModel, userId: String) -> Unit,
) {
    // Returning early while the sheet is hidden means nothing below is remembered, so the dialog
    // flags, pendingAction and the child sheet states are recreated each time the sheet becomes
    // visible again.
    if (!sheetState.visible) {
        return
    }

    val userProfileBottomSheetViewModel =
        hiltViewModel<UserProfileBottomSheetViewModel>()

    val userActionNavigator = LocalUserActionNavigator.current

    // Keyed on userId, so data reloads when a different user is shown and also whenever the sheet
    // reappears, because the effect re-enters composition after the early return.
    LaunchedEffect(userId) {
        userProfileBottomSheetViewModel.updateData(userId)
    }
    val viewState by
        userProfileBottomSheetViewModel.state
            .collectAsStateWithLifecycle()

    val friendInviteBottomSheetState = rememberBottomSheetState()

    val friendIntroBottomSheetState = rememberBottomSheetState()

    // action to run once the friend intro has been confirmed
    var pendingAction by remember { mutableStateOf<(() -> Unit)?>(null) }

    val selfFriendFullBottomSheetState = rememberBottomSheetState()
    val friendDeleteConfirmSheetState = rememberBottomSheetState()

    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    // ReportDialog is only in composition while this flag is true; choosing a reason reports the
    // user but does not close the dialog here, only onCancel resets the flag.
    var reportDialogOpened by remember { mutableStateOf(false) }
    if (reportDialogOpened) {
        ReportDialog(
            onCancel = {
                reportDialogOpened = false
            },
            onReasonSelected = { reason ->
                userProfileBottomSheetViewModel.reportUser(reason)
            },
        )
    }
    var blockDialogOpened by remember { mutableStateOf(false) }
    if (blockDialogOpened) {
        // The primary click closes the dialog before asking the view model to block, so the dialog
        // is gone even if blocking later fails.
        ConfirmDialog(
            title = stringResource(id = R.string.block_user),
            content = stringResource(id = R.string.confirm_to_block_user),
            cancelText = stringResource(id = R.string.block),
            confirmText = stringResource(id = R.string.string_cancel),
            onCancel = { blockDialogOpened = false },
            onPrimaryClick = {
                blockDialogOpened = false
                userProfileBottomSheetViewModel.blockUser()
            },
        )
    }

    // Events from the view model's queue are mapped to toasts or sheet moves; any event type not
    // listed falls into else and is ignored here.
    userProfileBottomSheetViewModel.eventQueue.EventHandler { event ->
        when (event) {
            UserProfileBottomSheetEvent.OnInvited -> {
                // Logged only when the state still has a userId; the toast is shown either way.
                viewState.userId?.let { Analytics.logViewFriendRequestSendOk(it) }
                context.toast(context.getString(R.string.hint_invited))
            }

            UserProfileBottomSheetEvent.OnSelfReachedFriendLimit ->
                scope.launch {
                    selfFriendFullBottomSheetState.expand()
                }

            UserProfileBottomSheetEvent.OnInviteUnknownError -> context.toast(context.getString(R.string.hint_invite_error))

            // After a block the profile sheet is collapsed, so the user does not stay on the
            // profile they just blocked.
            UserProfileBottomSheetEvent.OnUserBlocked -> {
                context.toast(context.getString(R.string.user_blocked))
                scope.launch {
                    sheetState.collapse()
                }
            }

            else -> {}
        }
    }

    // onDismissSheet and onCloseSheet do not close anything here: the first opens the report
    // dialog and the second opens the block dialog.
    UserProfileBottomSheetContent(
        viewState = viewState,
        sheetState = sheetState,
        onGameClick = onGameClick,
        onUserInfoClick = { id -> onUserInfoClick(id) },
        onFollowClick = userProfileBottomSheetViewModel::toggleFollowUser,
        onDeleteFriend = {
            scope.launch {
                // Deleting a friend always goes through FriendDeleteConfirmSheet; the view model's
                // deleteFriend is only called from that sheet's confirm callback.
                friendDeleteConfirmSheetState.expand()
            }
        },
        onGameResumeLoadMore = userProfileBottomSheetViewModel::onGameResumeLoadMore,
        onMoreClick = onMoreResumeClick,
        onOpenGame = onOpenGameResume,
        onChatClick = { userProfile ->
            val chatChannelId = userProfile.chatChannelId
            if (chatChannelId != null) {
                // With an existing channel the collapse is launched and openChannel runs right
                // away, without waiting for the sheet animation.
                scope.launch { sheetState.collapse() }
                userActionNavigator.openChannel(chatChannelId, userProfile.displayName, userProfile.uid)
            } else if (viewState.checkedFriendIntro) {
                scope.launch { friendInviteBottomSheetState.expand() }
            } else {
                pendingAction = { scope.launch { friendInviteBottomSheetState.expand() } }
                scope.launch { friendIntroBottomSheetState.expand() }
            }
        },
        onRefresh = { userProfileBottomSheetViewModel.updateData(userId) },
        onUnblockUser = { userProfileBottomSheetViewModel.unblockUser(userId) },
        onDismissSheet = { reportDialogOpened = true },
        onCloseSheet = { blockDialogOpened = true },
    )

    // The invite sheet is composed only while the profile has no chat channel, which matches the
    // only branch of onChatClick that expands it; a null mutualGames list becomes an empty
    // persistent list.
    if (viewState.userProfile?.chatChannelId == null) {
        FriendInviteBottomSheet(
            viewState.mutualGames ?: persistentListOf(),
            friendInviteBottomSheetState,
            viewState.userProfile?.friendInviteRole,
            {
                // First callback sends the invite; it is skipped when userId is null, although the
                // invite sheet still collapses.
                scope.launch { friendInviteBottomSheetState.collapse() }
                viewState.userId?.let { userProfileBottomSheetViewModel.inviteFriend(it) }
            },
            {
                // Second callback collapses both the invite sheet and the profile sheet in one
                // coroutine, in that order, while openInvitation is called at once.
                scope.launch {
                    friendInviteBottomSheetState.collapse()
                    sheetState.collapse()
                }
                viewState.userId?.let { userActionNavigator.openInvitation(it) }
            },
        )
    }

    // Once checkFriendIntro has updated checkedFriendIntro, the intro sheet leaves composition, so
    // later chat clicks take the direct invite branch.
    if (!viewState.checkedFriendIntro) {
        FriendIntroBottomSheet(
            friendIntroBottomSheetState,
            viewState.friendLimit,
            {
                // Order inside the coroutine: collapse is suspended on first, then the intro is
                // marked checked, then the parked invite expansion runs and is cleared so it
                // cannot fire twice.
                scope.launch {
                    friendIntroBottomSheetState.collapse()
                    userProfileBottomSheetViewModel.checkFriendIntro()
                    pendingAction?.invoke()
                    pendingAction = null
                }
            },
            { userProfileBottomSheetViewModel.checkFriendIntro() },
        )
    }

    // Always composed, and expanded only by the OnSelfReachedFriendLimit event; its action opens
    // the signed-in user's friend list, and nothing is opened when userState is not SignedIn.
    SelfFriendFullBottomSheet(
        selfFriendFullBottomSheetState,
        {
            scope.launch { sheetState.collapse() }
            (viewState.userState as? UserState.SignedIn)?.user?.let {
                userActionNavigator.openFriendship(it, FriendshipType.Friend)
            }
        },
    )

    // The delete confirmation needs a loaded profile, so it is absent until userProfile is
    // non-null; confirming collapses the sheet and deletes the profile it was given.
    viewState.userProfile?.let { userProfile ->
        FriendDeleteConfirmSheet(
            friendDeleteConfirmSheetState,
            userProfile,
            { profile ->
                scope.launch { friendDeleteConfirmSheetState.collapse() }
                userProfileBottomSheetViewModel.deleteFriend(profile)
            },
        )
    }
}

/**
 * Avatar, name, playing status, action buttons and bio, centred in a column; every tap on the
 * avatar, name, status or bio goes to the same onUserInfoClick.
 */
@Composable
fun UserInfoBlock(
    profile: UserProfile?,
    status: PlayingStatus?,
    isUserMe: Boolean,
    onUserInfoClick: () -> Unit,
    onFollowClick: () -> Unit,
    onFriendClick: () -> Unit,
    onShareClick: (String) -> Unit,
    onChatClick: (UserProfile) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null profile still draws the avatar, with no photo and with both the vip and official
        // flags false.
        UserAvatar(
            userIcon = profile?.photoUrl,
            size = 80.dp,
            isVip = profile?.isSubscribed ?: false,
            isOfficial = profile?.isOfficial ?: false,
            modifier = Modifier.clickable { onUserInfoClick() },
        )

        Spacer(Modifier.height(12.dp))

        Row(
            modifier = Modifier.composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onUserInfoClick() }
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name falls back to "-" while no profile is loaded and is cut to one ellipsized
            // line.
            Text(
                text = profile?.displayName ?: "-",
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.h4,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(modifier = Modifier.size(14.dp), painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = null, tint = Color.White)
        }

        // When the profile is the viewer's own, the playing status and the whole action row are
        // skipped, as are the 16dp spacer before the row and the 12dp spacer before the status.
        if (!isUserMe) {
            // The status and its 12dp spacer appear only when a status exists, so the gap does not
            // show without it.
            status?.let {
                Spacer(Modifier.height(12.dp))
                UserPlayingStatus(
                    status,
                    Modifier.composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onUserInfoClick() }
                    },
                )
            }

            Spacer(Modifier.height(16.dp))

            ActionButtonsRow(
                profile = profile,
                onFollowClick = onFollowClick,
                onFriendClick = onFriendClick,
                onShareClick = onShareClick,
                onChatClick = onChatClick,
            )
        }

        Spacer(Modifier.height(8.dp))

        // isNotBlank on a nullable bio is compared with true, so a null profile or null bio takes
        // the else branch; orEmpty only satisfies the type, because the bio was just checked to be
        // non-blank.
        if (profile?.bio?.isNotBlank() == true) {
            Bio(profile.bio.orEmpty(), false, onUserInfoClick, onUserInfoClick, {}, maxLines = 2)
        } else {
            // Without a bio the block ends with 8dp plus this 8dp, giving 16dp of bottom space.
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Stateless layout of the profile sheet that gates follow, friend and chat behind login, and owns
 * its own login and sharing sheets.
 */
@Composable
fun UserProfileBottomSheetContent(
    viewState: UserProfileBottomSheetViewState,
    sheetState: BottomSheetState,
    onGameClick: (gameInfo: GameInfo) -> Unit,
    onUserInfoClick: (userId: String) -> Unit,
    onFollowClick: (profile: UserProfile) -> Unit,
    onDeleteFriend: (profile: UserProfile) -> Unit,
    onGameResumeLoadMore: () -> Unit,
    onMoreClick: (userId: String) -> Unit,
    onOpenGame: (uiModel: GameResumeUiModel, userId: String) -> Unit,
    onChatClick: (profile: UserProfile) -> Unit,
    onRefresh: () -> Unit,
    onUnblockUser: () -> Unit,
    onDismissSheet: () -> Unit = {},
    onCloseSheet: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val loginSheetState = rememberBottomSheetState()
    val coverLoginSheetState = rememberBottomSheetState()
    val sharingSheetState = rememberBottomSheetState()
    var sharingText by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current

    // runs the action when logged in, otherwise asks to log in
    val checkLogin: (() -> Unit) -> Unit = { action ->
        if (viewState.isLoggedIn) {
            action()
        } else {
            scope.launch { loginSheetState.expand() }
        }
    }
    val userProfile = viewState.userProfile

    // Blocked users peek at the full height (1f) and show only the placeholder; otherwise the
    // sheet peeks at 0.7 of its height.
    OxoBottomSheet(
        sheetState = sheetState,
        containerColor = Color.Transparent,
        peekHeight = PeekHeight.fraction(if (viewState.isUserBlocked) 1f else 0.7f),
    ) {
        if (viewState.isUserBlocked) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // The placeholder fills 0.7 of the height with rounded top corners, so it looks
                // like the normal sheet's top while only offering unblock.
                UserBlockedPlaceholder(
                    modifier =
                        Modifier
                            .fillMaxHeight(0.7f)
                            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
                    unblock = onUnblockUser,
                )
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // matchParentSize with 27dp of top padding makes the cover fill the box but
                    // start 27dp lower, so the top of the avatar in UserInfoBlock overlaps the
                    // cover's rounded edge.
                    ProfileCover(
                        viewState.userProfile?.coverUrl,
                        { 0f },
                        modifier =
                            Modifier
                                .matchParentSize()
                                .padding(top = 27.dp)
                                .align(Alignment.BottomCenter)
                                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                                .background(OxoBlack),
                        contentScale = ContentScale.Crop,
                    )

                    UserInfoBlock(
                        profile = viewState.userProfile,
                        status = viewState.playingStatus,
                        isUserMe = viewState.isUserMe,
                        onUserInfoClick = {
                            userProfile?.let {
                                // The collapse is launched before onUserInfoClick and nothing runs
                                // when userProfile is null, so a tap while loading does nothing.
                                scope.launch { sheetState.collapse() }
                                onUserInfoClick(it.uid)
                            }
                        },
                        onFollowClick = { checkLogin { userProfile?.let(onFollowClick) } },
                        onFriendClick = { checkLogin { userProfile?.let(onDeleteFriend) } },
                        onShareClick = { text ->
                            sharingText = text
                            scope.launch { sharingSheetState.expand() }
                        },
                        onChatClick = { profile ->
                            if (viewState.isLoggedIn) {
                                onChatClick(profile)
                            } else {
                                // Chat uses its own login sheet state so the login prompt can show
                                // the chat-specific subtitle instead of the generic one.
                                scope.launch { coverLoginSheetState.expand() }
                            }
                        },
                    )

                    // Drawn last in the box so it sits above the cover and info block at the top
                    // end corner; its two callbacks are the report and block triggers from the
                    // caller.
                    UserMenuAction(
                        Modifier
                            .padding(top = 40.dp, end = 8.dp)
                            .align(Alignment.TopEnd),
                        onDismissSheet,
                        onCloseSheet,
                    )
                }

                // Keyed on Unit, so this logs once while this branch stays composed; if userId is
                // still null on that first run, nothing is logged and the effect does not rerun
                // later.
                LaunchedEffect(Unit) {
                    viewState.userId?.let { Analytics.logViewWindowUserProfile() }
                }
                // Each navigation out of ProfileContent collapses the sheet first, while load more
                // and retry keep it open; onRetry reloads through onRefresh.
                ProfileContent(
                    viewState.profileContentViewState,
                    viewState.userId,
                    false,
                    Modifier.background(OxoBlack),
                    onGoLauncher = {},
                    onGameClick = { gameInfo ->
                        scope.launch { sheetState.collapse() }
                        onGameClick(gameInfo)
                    },
                    onGoLeaderboard = {},
                    onGameResumeLoadMore = onGameResumeLoadMore,
                    onOpenGameResume = { model, userId ->
                        scope.launch { sheetState.collapse() }
                        onOpenGame(model, userId)
                    },
                    onMoreResumeClick = { userId ->
                        scope.launch { sheetState.collapse() }
                        onMoreClick(userId)
                    },
                    onRetry = onRefresh,
                )
            }
        }
    }

    // Both login sheets stay composed and hidden until expanded; this one serves checkLogin.
    LoginBottomSheet(
        sheetState = loginSheetState,
        subtitle = stringResource(R.string.login_hint_sheet_description),
    )

    LoginBottomSheet(
        sheetState = coverLoginSheetState,
        subtitle = stringResource(R.string.login_hint_chat_description),
    )

    // The sharing sheet exists only after the first share tap and keeps the last text afterwards;
    // onShare sends it as a text/plain ACTION_SEND through the system chooser.
    sharingText?.let { text ->
        SharingActionBottomSheet(
            sharingSheetState,
            text,
            MediaType.Text,
            onShare = {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                context.startActivity(Intent.createChooser(intent, null))
            },
        )
    }
}

/*
 * Shows one user's resume for one game inside a bottom sheet and connects its actions to a view
 * model, a navigator and several helper sheets. GameResumeBottomSheet gets a view model scoped to
 * the user and game, collects its state, and reacts to one-shot sheet events with toasts or by
 * expanding a helper sheet. It passes that state and a set of callbacks to
 * GameResumeBottomSheetContent, which draws the detail screen and owns a sharing sheet. Most
 * navigating callbacks first collapse the resume sheet in a coroutine and navigate only after that
 * call returns. Inviting a new contact can be deferred behind a friend intro sheet through
 * pendingAction.
 */
package com.syrinia.gamelauncher.ui.user.resume.bottomsheet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.PeekHeight
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.friendship.FriendIntroBottomSheet
import com.syrinia.gamelauncher.ui.invitation.SelfFriendFullBottomSheet
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.invite.FriendInviteBottomSheet
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeBottomSheetEvent
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailScreen
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

@Composable
fun GameResumeBottomSheet(
    userId: String,
    gameId: String,
    sheetState: BottomSheetState,
    onUserInfoClick: (String) -> Unit,
    onPhotoClick: (String) -> Unit,
    onGameIconClick: (GameInfo) -> Unit,
) {
    // Returning early while the sheet is hidden keeps everything below out of composition, so
    // values remembered here are forgotten and start fresh the next time the sheet shows.
    if (!sheetState.visible) return
    // One view model per user and game
    val ownerUid = userId + gameId
    // Seeds the view model with a resume that holds only the game id, plus the user id and a flag
    // that it runs from a bottom sheet.
    val arguments = bundleOf(
        "ARG_GAME_RESUME" to GameResumeUiModel(GameResume(gameId)),
        "ARG_USER_ID" to userId,
        "ARG_FROM_BOTTOM_SHEET" to true,
    )
    // The key picks the view model instance, so a different user or game gets its own instance.
    val dpClient = hiltViewModelScoped<GameResumeDetailViewModel>(key = ownerUid, defaultArguments = arguments)
    val navigator = LocalUserActionNavigator.current
    // The state is collected only while the lifecycle is at least STARTED, and every read of
    // viewState.value below sees the latest value.
    val viewState = dpClient.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val friendInviteSheetState = rememberBottomSheetState()
    val friendIntroSheetState = rememberBottomSheetState()
    // Runs once the friend intro sheet has been confirmed
    val pendingAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    val selfFullSheetState = rememberBottomSheetState()
    val deleteSheetState = rememberBottomSheetState()

    val sheetEventQueue = dpClient.sheetEventQueue
    // Handles each event from the view model's queue once: errors and successes become toasts, and
    // the friend limit opens the self-full sheet.
    sheetEventQueue.EventHandler { event ->
        when (event) {

            is GameResumeBottomSheetEvent.OnFollowActionFailed -> {
                context.toast(R.string.hint_network_error)
            }

            GameResumeBottomSheetEvent.OnSelfReachedFriendLimit -> {
                // expand suspends, so it has to run in a coroutine rather than directly in the
                // handler.
                coroutineScope.launch {
                    selfFullSheetState.expand()
                }
            }

            GameResumeBottomSheetEvent.OnInvited -> {
                // Reads the user id from the state at the moment the event arrives.
                Analytics.logViewFriendRequestSendOk(viewState.value.userId)
                context.toast(context.getString(R.string.hint_invited))
            }

            GameResumeBottomSheetEvent.OnInviteUnknownError -> {
                context.toast(context.getString(R.string.hint_invite_error))
            }
        }
    }

    val showReportDialog = remember { mutableStateOf(false) }
    val pendingReportReel = remember { mutableStateOf<SimpleReelModel?>(null) }
    // The reel to report is kept apart from the visibility flag, so the dialog's callback knows
    // which reel it reports.
    if (showReportDialog.value) {
        ReportDialog(
            onReasonSelected = remember(pendingReportReel.value) {
                { reason ->
                    pendingReportReel.value?.let { dpClient.reportContent(it.reelId, reason) }
                    // Clearing the reel after reporting means a later dialog cannot report the
                    // same reel by accident; cancelling only hides the dialog, and the next report
                    // click overwrites the reel first.
                    pendingReportReel.value = null
                    showReportDialog.value = false
                }
            },
            onCancel = { showReportDialog.value = false },
        )
    }

    GameResumeBottomSheetContent(
        viewState = viewState.value,
        sheetState = sheetState,
        onSaveLabels = dpClient::saveLabels,
        onSaveGameUserId = dpClient::saveGameUserId,
        updateImageResult = dpClient::updateImageResult,
        onDeletePhoto = dpClient::deletePhoto,
        onUserInfoClick = onUserInfoClick,
        onFollowClick = dpClient::toggleFollowUser,
        onDeleteFriend = {
            coroutineScope.launch { deleteSheetState.expand() }
        },
        onChatClick = { recipient ->
            if (recipient.chatChannelId != null) {
                // An existing chat channel opens directly, and the navigation runs only after the
                // resume sheet's collapse call returns.
                coroutineScope.launch {
                    sheetState.collapse()
                    navigator.openChannel(recipient.chatChannelId, recipient.displayName, recipient.uid)
                }
            } else if (viewState.value.checkedFriendIntro) {
                coroutineScope.launch { friendInviteSheetState.expand() }
            } else {
                pendingAction.value = {
                    coroutineScope.launch { friendInviteSheetState.expand() }
                }
                coroutineScope.launch { friendIntroSheetState.expand() }
            }
        },
        onPhotoClick = onPhotoClick,
        onGameIconClick = onGameIconClick,
        onReelClick = remember(viewState.value.reels) {
            { reel -> navigator.openReel(reel, viewState.value.reels, viewState.value.gameResume.gameResume.gameId) }
        },
        onReelsLoadMore = dpClient::loadMoreReels,
        onPublishReel = remember {
            {
                coroutineScope.launch {
                    sheetState.collapse()
                    navigator.openReelPublisher()
                }
            }
        },
        onReportReel = { reel ->
            pendingReportReel.value = reel
            showReportDialog.value = true
        },
        onHideReel = remember {
            { reel -> dpClient.hideContent(reel.reelId) }
        },
    )

    // The invite sheet is composed only while the profile has no chat channel, which includes the
    // case where the profile has not loaded.
    if (viewState.value.userProfile?.chatChannelId == null) {
        FriendInviteBottomSheet(
            viewState.value.mutualGames ?: persistentListOf(),
            friendInviteSheetState,
            viewState.value.userProfile?.friendInviteRole,
            remember(viewState.value.userId) {
                {
                    // Collapses the invite sheet before sending the invite to the current user id.
                    coroutineScope.launch {
                        friendInviteSheetState.collapse()
                        dpClient.inviteFriend(viewState.value.userId)
                    }
                }
            },
            remember(viewState.value.userId) {
                {
                    // Closes both sheets, logs the click, then opens the invitation screen for
                    // this user.
                    coroutineScope.launch {
                        friendInviteSheetState.collapse()
                        sheetState.collapse()
                        Analytics.logClickViewFriendRequestList()
                        navigator.openInvitation(viewState.value.userId)
                    }
                }
            },
        )
    }

    // The intro sheet leaves composition once the state reports the intro as checked.
    if (!viewState.value.checkedFriendIntro) {
        FriendIntroBottomSheet(
            friendIntroSheetState,
            viewState.value.friendLimit,
            {
                // Order matters: collapse the intro, run the deferred action, clear it so it
                // cannot fire twice, then mark the intro as checked.
                coroutineScope.launch {
                    friendIntroSheetState.collapse()
                    pendingAction.value?.invoke()
                    pendingAction.value = null
                    dpClient.checkFriendIntro()
                }
            },
            { dpClient.checkFriendIntro() },
        )
    }

    // Always composed; it is expanded only by the OnSelfReachedFriendLimit event.
    SelfFriendFullBottomSheet(
        selfFullSheetState,
        remember {
            {
                coroutineScope.launch {
                    sheetState.collapse()
                    // The friend list opens only for a signed-in user
                    (viewState.value.userState as? UserState.SignedIn)?.user?.let {
                        navigator.openFriendship(it, FriendshipType.Friend)
                    }
                }
            }
        },
    )

    // The delete confirmation needs a loaded profile; the onDeleteFriend callback above expands
    // it.
    viewState.value.userProfile?.let { profile ->
        FriendDeleteConfirmSheet(
            deleteSheetState,
            profile,
            { friend ->
                coroutineScope.launch {
                    // Collapses the confirmation before asking the view model to delete the
                    // friend.
                    deleteSheetState.collapse()
                    dpClient.deleteFriend(friend)
                }
            },
        )
    }
}

/**
 * The button expands sheetState; until then GameResumeBottomSheet returns early and shows nothing,
 * and it then uses empty user and game ids.
 */
@Preview
@Composable
fun PreviewGamResumeBottomSheet() {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    OXOTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            Button(
                onClick = { coroutineScope.launch { sheetState.expand() } },
                modifier = Modifier.align(Alignment.Center),
            ) {
                Text(text = "Game resume")
            }
            GameResumeBottomSheet(
                userId = "",
                gameId = "",
                sheetState = sheetState,
                onUserInfoClick = {},
                onPhotoClick = {},
                onGameIconClick = {},
            )
        }
    }
}

/**
 * Renders the resume inside the sheet and maps the detail screen's callbacks onto the given ones,
 * collapsing the sheet before any callback that leaves it. Its only state of its own is the
 * sharing sheet and the user id it shares.
 */
@Composable
fun GameResumeBottomSheetContent(
    viewState: GameResumeDetailViewState,
    sheetState: BottomSheetState,
    onSaveLabels: (
        bodyType: GameResumeLabel?,
        playingStyle: GameResumeLabel?,
        games: ImmutableList<GameResumeLabel>,
    ) -> Unit,
    onSaveGameUserId: (gameUserId: String) -> Unit,
    updateImageResult: (result: ImageResult) -> Unit,
    onDeletePhoto: () -> Unit,
    onUserInfoClick: (String) -> Unit,
    onFollowClick: (UserProfile) -> Unit,
    onDeleteFriend: (friend: UserProfile) -> Unit,
    onChatClick: (recipient: UserProfile) -> Unit,
    onPhotoClick: (String) -> Unit,
    onGameIconClick: (GameInfo) -> Unit,
    onReelClick: (SimpleReelModel) -> Unit,
    onReelsLoadMore: () -> Unit,
    onPublishReel: () -> Unit,
    onReportReel: (SimpleReelModel) -> Unit,
    onHideReel: (SimpleReelModel) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Caps the sheet at the screen height and peeks at 70% of it, so an 800dp screen peeks at
    // 560dp.
    val maxHeight = configuration.screenHeightDp.dp
    // The sharing sheet has its own state, separate from sheetState, so opening it does not move
    // the resume sheet.
    val collapseSheet = rememberBottomSheetState()
    // While this is null no sharing sheet is composed; the report click sets it to the viewed
    // user's id.
    val sharingUserId = remember { mutableStateOf<String?>(null) }
    OxoBottomSheet(
        sheetState = sheetState,
        modifier = Modifier
            .heightIn(max = maxHeight)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
        peekHeight = PeekHeight.fraction(0.7f),
        containerColor = oxoBlack,
    ) {
        GameResumeDetailScreen(
            state = viewState,
            fromBottomSheet = true,
            onLabelsChange = onSaveLabels,
            onTitleChange = onSaveGameUserId,
            onImageSelected = updateImageResult,
            onClose = onDeletePhoto,
            onDescriptionChange = { photo ->
                coroutineScope.launch {
                    // Collapses the resume sheet, then passes the photo on to the caller.
                    sheetState.collapse()
                    onPhotoClick(photo)
                }
            },
            onUserInfoClick = {
                coroutineScope.launch {
                    sheetState.collapse()
                    // Passes the user id from the state, not the callback's own argument.
                    onUserInfoClick(viewState.userId)
                }
            },
            onFollowClick = onFollowClick,
            onDeleteClick = { viewState.userProfile?.let(onDeleteFriend) },
            onReportClick = { _ ->
                sharingUserId.value = viewState.userId
                coroutineScope.launch { collapseSheet.expand() }
            },
            onBackClick = {
                coroutineScope.launch { sheetState.collapse() }
            },
            onChatClick = onChatClick,
            onGameClick = { game ->
                coroutineScope.launch {
                    sheetState.collapse()
                    onGameIconClick(game)
                }
            },
            onReelClick = { reel ->
                coroutineScope.launch {
                    sheetState.collapse()
                    onReelClick(reel)
                }
            },
            onReportReel = onReportReel,
            onReelLike = onHideReel,
            onEdit = onReelsLoadMore,
            onGameUserIdChange = onPublishReel,
            onAddReel = onPublishReel,
        )
    }
    // Once set, the id is never reset here, so the sharing sheet stays composed; sharing copies
    // the id to the clipboard as plain text with a null label.
    sharingUserId.value?.let {
        SharingActionBottomSheet(
            sheetState = collapseSheet,
            data = it,
            mediaType = MediaType.Text,
            onShare = { _ ->
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, it))
            },
        )
    }
}

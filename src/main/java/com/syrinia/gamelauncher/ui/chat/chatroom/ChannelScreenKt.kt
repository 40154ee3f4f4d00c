/*
 * Builds a one-to-one chat room screen. ChannelRoute collects the view model's state and turns its
 * one-shot events into toasts, analytics calls, navigation and bottom sheets, then passes the
 * state and view-model callbacks down to ChannelScreen. ChannelScreen lays out the app bar, an
 * optional game-status strip, the message list and the input bar. ChannelContent draws the
 * messages in a reversed list and asks for older or newer pages as the user nears either end.
 * Image picking takes two steps: the gallery result is stored in the view model, and a picked file
 * then opens the clipper, whose result goes back through the same view-model method.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.serializer.FriendInviteRole
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.invitation.SelfFriendFullBottomSheet
import com.syrinia.gamelauncher.ui.publish.rememberClipperLauncher
import com.syrinia.gamelauncher.ui.publish.rememberGalleryLauncher
import com.syrinia.gamelauncher.ui.user.invite.FriendInviteBottomSheet
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.onClickNoConsume
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.ui.forum.content.compose.InputActionBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.extension.formatInMessage
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import org.threeten.bp.ZonedDateTime
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.derivedStateOf
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.OnApproachingStart
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.themePurple
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.text.style.TextOverflow
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.ui.widget.PlayingStatus

/**
 * Holds every screen-level side effect, while ChannelScreen only raises callbacks. The three sheet
 * states are created here so that event handlers and click callbacks can expand or collapse them
 * from one place.
 */
@Composable
fun ChannelRoute(
  model: ChannelViewModel = hiltViewModel(),
  navigator: ChannelNavigator,
) {
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
  // updates pause while the screen is in the background.
  val state by model.state.collectAsStateWithLifecycle()

  val context = LocalContext.current
  // Tied to this composition, so any sheet animation launched in it is cancelled when ChannelRoute
  // leaves composition.
  val scope = rememberCoroutineScope()

  // Both launchers feed model::updateImageResult, so the gallery result and the clipped result
  // land in the same imageResult state. A FileSelected value from the gallery triggers the effect
  // below and opens the clipper. The clipper's result then replaces it, and the effect fires again
  // only if that new value is itself a FileSelected.
  val launcher = rememberGalleryLauncher(model::updateImageResult)
  val clipperLauncher = rememberClipperLauncher(onImageResult = model::updateImageResult)

  // A plain remember rather than view-model state, so the dialog flag resets whenever this
  // composable is recreated, including on a configuration change.
  var showReportDialog by remember { mutableStateOf(false) }

  // The not-friend sheet state is shared by two different sheets below. Which one is composed
  // depends on the friend-invite role, so OnChannelNotFound expands whichever sheet is current.
  val notFriendSheetState = rememberBottomSheetState()
  val selfFriendSheetState = rememberBottomSheetState()
  val friendDeleteSheetState = rememberBottomSheetState()

  // Reruns each time imageResult changes. Only a picked file launches the clipper, and an equal
  // result does not relaunch it.
  LaunchedEffect(state.imageResult) {
    (state.imageResult as? ImageResult.FileSelected)?.let {
      // onImageResult sends the clipped image back to the same updateImageResult handler, which
      // closes the gallery, clipper and state loop described above.
      clipperLauncher.launch(file = it.file, freeShape = true, onImageResult = model::updateImageResult)
    }
  }

  // state.userId is read when each event is handled, not when the handler is set up, so the
  // analytics calls below use the current user id.
  model.eventQueue.EventHandler { event ->
    when (event) {
      ChannelEvent.OnChannelDeleted -> {
        // The steps run in order: log, toast, then leave the screen. The toast is shown by the
        // system, so it stays visible after navigateUp.
        Analytics.logViewFriendDeleted(state.userId)
        context.toast(R.string.deleted)
        navigator.navigateUp()
      }

      ChannelEvent.OnInviteUnknownError -> context.toast(context.getString(R.string.hint_invite_error))

      // Expands the not-friend sheet or the invite sheet, whichever the role check below has
      // composed.
      ChannelEvent.OnChannelNotFound -> notFriendSheetState.expand()

      ChannelEvent.OnInvited -> {
        Analytics.logViewFriendRequestSendOk(state.userId)
        context.toast(context.getString(R.string.hint_invited))
      }

      ChannelEvent.OnSelfReachedFriendLimit -> scope.launch {
        selfFriendSheetState.expand()
      }

      ChannelEvent.OnMessageEmpty -> context.toast(R.string.message_cannot_be_empty)
      ChannelEvent.OnMessageDeleted -> context.toast(R.string.deleted)
      ChannelEvent.OnMessageSendTooFast -> context.toast(R.string.message_sending_too_fast, Toast.LENGTH_SHORT)
      // This event only triggers analytics. The send itself starts in model::requestSendMessage,
      // which is passed to ChannelScreen as onMessageSendClick.
      ChannelEvent.OnMessageSendRequested -> Analytics.logClickSendMessage(state.userId)
    }
  }

  // Method references are passed where possible. The lambdas wrap calls that need the route's own
  // objects: the gallery launcher, the sheet scope, the report flag or the current userId.
  ChannelScreen(
    state = state,
    onListApproachTop = model::loadPreviousMessages,
    onListApproachBottom = model::loadNextMessages,
    onNavigateUp = navigator::navigateUp,
    onMessageSendClick = model::requestSendMessage,
    onGalleryClick = {
      launcher.launch()
    },
    onImageCancel = model::removeImage,
    onImageClick = navigator::openPhotoPreview,
    onResendClick = model::resendMessage,
    onDeleteClick = model::deleteMessage,
    onDeleteFriend = {
      scope.launch { friendDeleteSheetState.expand() }
    },
    onReport = {
      showReportDialog = true
    },
    onUserClick = { navigator.openUserProfile(state.userId) },
    onPlayingStatusClick = navigator::openGameProfile
  )

  // The dialog is composed only while the flag is true, and onCancel sets it back to false.
  if (showReportDialog) {
    ReportDialog(
      onReasonSelected = model::reportUser,
      onCancel = { showReportDialog = false }
    )
  }

  // Any role other than Receiver shows the plain not-friend sheet, including a null user or a null
  // role. isInvitationSent is true only for Sender. For example, Sender shows the sheet with its
  // invite button disabled, a null user shows it enabled, and Receiver shows
  // FriendInviteBottomSheet with the mutual games instead.
  if (state.user?.friendInviteRole != FriendInviteRole.Receiver) {
    NotFriendBottomSheet(
      sheetState = notFriendSheetState,
      isInvitationSent = state.user?.friendInviteRole == FriendInviteRole.Sender,
      onConfirmClick = { model.inviteFriend() },
      onDeleteClick = { model.deleteChannel() }
    )
  } else {
    FriendInviteBottomSheet(
      gameItems = state.mutualGames,
      sheetState = notFriendSheetState,
      role = state.user?.friendInviteRole,
      onInvite = { model.inviteFriend() },
      onCheckInvitation = remember(state.userId) {
        {
          scope.launch { notFriendSheetState.collapse() }
          navigator.openUserProfile(state.userId)
        }
      }
    )
  }

  // onClose is remembered with no keys, so the navigator's first navigateUp reference is kept for
  // the life of this composition.
  SelfFriendFullBottomSheet(
    sheetState = selfFriendSheetState,
    onClose = remember { navigator::navigateUp }
  )

  // FriendDeleteConfirmSheet needs a profile, so it is composed only while state.user is non-null.
  state.user?.let {
    FriendDeleteConfirmSheet(
      sheetState = friendDeleteSheetState,
      user = it,
      onConfirmClick = remember(scope, friendDeleteSheetState, model) {
        { _: UserProfile ->
          scope.launch { friendDeleteSheetState.collapse() }
          // The collapse is launched rather than awaited, so deleteChannel runs at once while the
          // sheet is still animating closed.
          model.deleteChannel()
        }
      }
    )
  }
}

/**
 * All data comes from state, and every user action leaves through a callback parameter. The only
 * local state is focus handling and the isSending flag.
 */
@Composable
fun ChannelScreen(
    state: ChannelViewState,
    onListApproachTop: () -> Unit,
    onListApproachBottom: () -> Unit,
    onNavigateUp: () -> Unit,
    onMessageSendClick: (String) -> Unit,
    onGalleryClick: () -> Unit,
    onImageCancel: () -> Unit,
    onResendClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onDeleteFriend: (String) -> Unit,
    onReport: () -> Unit,
    onUserClick: () -> Unit,
    onImageClick: (String) -> Unit,
    onPlayingStatusClick: (String, String) -> Unit
) {
    // Used below to reach the InputMethodManager when the input box is clicked.
    val context = LocalContext.current
    // Kept across recompositions and handed to InputActionBar, so focus requests always target the
    // same input field.
    val focusRequest = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current
    // Holds the latest value from the input bar's onFocusChange. A tap outside the input sets it
    // back to false.
    val isSending = remember { mutableStateOf(false) }
    // Keyed on Unit, so the screen view is logged once each time this enters composition, using
    // the userId it has at that moment. A later change to userId is not logged again.
    LaunchedEffect(Unit) {
        Analytics.logUserScreenView("chat_room", state.userId)
    }
    // Tapping outside the input clears focus and resets the input state
    Scaffold(modifier = Modifier.onClickNoConsume(block = remember(localFocusManager) {
        {
            localFocusManager.clearFocus()
            // The lambda is remembered only on localFocusManager. isSending is a remembered state
            // holder, so capturing it does not require another key.
            isSending.value = false
        }
    }),
        topBar = {
            CommonAppBar(
                title = state.channelName,
                actions = {
                    ChannelAppBarContent(
                        { onDeleteFriend(state.userId) },
                        onReport
                    )(this)
                },
                onNavigationClick = onNavigateUp
            )
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // Stacks the status strip, message list and input bar from top to bottom. The list
                // has weight(1f), so it fills whatever height the strip and the input bar leave.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // The strip appears only when playingStatus is non-null. Its click lambda
                    // re-reads state.playingStatus and passes gameId and the game name, for
                    // example ("g1", "Chess"). It is remembered on the whole state, so it is
                    // rebuilt whenever the state changes.
                    state.playingStatus?.also { gameStatus ->
                        GamePlayingStatus(
                            gameStatus.playingStatus,
                            modifier = Modifier
                                .clickable(onClick = remember(onPlayingStatusClick, state) {
                                    {
                                        state.playingStatus?.let { status ->
                                            onPlayingStatusClick(status.gameId, status.playingStatus.gameName)
                                        }
                                    }
                                })
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth()
                        )
                    }

                    // rememberLazyListState is saveable, so the scroll position survives
                    // recomposition and configuration changes. onUserClick is adapted here: the
                    // list passes a user id, this lambda drops it, and the route opens
                    // state.userId's profile.
                    ChannelContent(
                        messages = state.messageModels,
                        listState = rememberLazyListState(),
                        isSyncing = state.isSyncing,
                        onApproachTop = onListApproachTop,
                        onApproachBottom = onListApproachBottom,
                        onResendClick = onResendClick,
                        onDeleteClick = onDeleteClick,
                        onUserClick = { onUserClick() },
                        onImageClick = onImageClick,
                        modifier = Modifier.fillMaxWidth().weight(1f)
                    )

                    // available follows isChatEnabled, while isEditable is always true. The send
                    // lambda drops its second argument and forwards only the text.
                    // onInputBoxClicked hides the soft keyboard for the view the activity has
                    // focused. It does nothing when the context is not an Activity or when no view
                    // has focus.
                    InputActionBar(
                        available = state.isChatEnabled,
                        isEditable = true,
                        onSendClick = remember(onMessageSendClick) { { message, _ ->
                            onMessageSendClick(message)
                        }},
                        onAttachImageClick = onGalleryClick,
                        attachResult = state.imageResult,
                        onRemoveImageClick = onImageCancel,
                        focusRequester = focusRequest,
                        onFocusChange = remember { { sending -> isSending.value = sending } },
                        onInputBoxClicked = remember(context) {
                            {
                                (context as? Activity)?.currentFocus?.let { view ->
                                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                        .hideSoftInputFromWindow(view.windowToken, 0)
                                }
                            }
                        },
                    )
                }

                // The spinner comes after the Column inside the Box, so it is drawn on top of the
                // list, centred in the content area.
                if (state.isProgressing) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        })
}

/**
 * Formatting is left to formatInMessage with the current context. This composable only draws the
 * result as a centred, rounded pill.
 */
@Composable
fun MessageTimeLabel(
    time: ZonedDateTime
) {
    val timeString = time.formatInMessage(LocalContext.current)

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier
                .background(
                    color = darkenBlack,
                    shape = RoundedCornerShape(50.dp)
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 6.dp
                ),
            text = timeString,
            color = lightGrey,
            style = OXOTheme.typography.body3
        )
    }
}


/**
 * The menu is open exactly when isMine is true, so nothing is shown for other users' messages.
 * Each item calls its handler with messageId and then dismisses the menu.
 */
@Composable
fun MessageActionMenu(
    isMine: Boolean,
    messageId: String,
    onResendClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    OXODropdownMenu(
        expanded = isMine,
        onDismissRequest = onDismissRequest,
        content = {
            DropdownMenuItem(
                onClick = {
                    onResendClick(messageId)
                    onDismissRequest()
                },
                content = {
                }
            )
            DropdownMenuItem(
                onClick = {
                    onDeleteClick(messageId)
                    onDismissRequest()
                },
                content = {
                }
            )
        }
    )
}

/**
 * 消息行，显示头像、消息内容和发送信息
 * @param entity 消息实体
 * @param profile 用户信息。当用户信息为 null 时，显示默认头像
 * @param onImageClick 图片点击事件
 */
@Composable
fun MessageRow(
    entity: MessageEntity,
    profile: UserProfile?,
    isOwnMessage: Boolean,
    onImageClick: (String) -> Unit,
    onResendClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onUserClick: (String) -> Unit
) {
    val content = entity.messageContent

    // End alignment pushes the user's own messages to the right edge, and Start alignment keeps
    // other messages on the left.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isOwnMessage) Alignment.End else Alignment.Start
    ) {
        // Own messages show send info, then the bubble. Other messages show the avatar, the
        // bubble, then send info. Either way the send info sits on the side facing the centre. The
        // bubble's width is capped at 208dp for own messages and 192dp for others. Its cacheKey
        // uses requestId and falls back to messageId when requestId is null.
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            if (isOwnMessage) {
                // 消息发送信息
                MessageSendInfo(
                    messageEntity = entity,
                    onResend = onResendClick,
                    onDelete = onDeleteClick
                )

                Spacer(modifier = Modifier.width(8.dp))

            } else {
                // 用户头像
                UserAvatar(
                    userIcon = profile?.photoUrl ?: R.drawable.ic_default_avatar,
                    size = 40.dp,
                    isVip = profile?.isSubscribed ?: false,
                    isOfficial = profile?.isOfficial ?: false,
                    modifier = Modifier
                        .align(Alignment.Top),
                    onClick = { profile?.let { onUserClick(it.uid) } }
                )

                // A null profile shows the default avatar with both badges off, and tapping that
                // avatar does nothing.
                Spacer(modifier = Modifier.width(8.dp))
            }

            // 消息内容
            ChatMessageContent(
                content = content,
                cacheKey = entity.requestId ?: entity.messageId,
                highlighted = isOwnMessage,
                onSelect = onImageClick,
                modifier = Modifier
                    .sizeIn(
                        maxWidth = if (isOwnMessage) 208.dp else 192.dp
                    ),
            )

            if (!isOwnMessage) {
                Spacer(modifier = Modifier.width(8.dp))
                // 消息发送信息
                MessageSendInfo(
                    messageEntity = entity,
                    onResend = onResendClick,
                    onDelete = onDeleteClick
                )
            }
        }

        // An Accepted message gets a divider 24dp below its row. It spans the full column
        // whichever side the message is on.
        if (entity.messageContent is MessageContent.Accepted) {
            Spacer(modifier = Modifier.height(24.dp))
            AcceptedDivider()
        }
    }
}

/**
 * 频道信息消息
 */
@Composable
private fun ChannelInfoMessage(
    channelInfo: Channel?,
    adminUser: UserProfile,
    onAvatarClick: () -> Unit = {}
) {
    // Centres the channel avatar above the channel name. With a null channelInfo it shows the
    // default avatar and no title, while the badges always come from adminUser.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // 频道头像
        UserAvatar(
            userIcon = channelInfo?.photoUrl ?: R.drawable.ic_default_avatar,
            size = 60.dp,
            isVip = adminUser.isSubscribed,
            isOfficial = adminUser.isOfficial,
            onClick = onAvatarClick
        )

        Spacer(modifier = Modifier.height(8.dp))

        // 频道标题
        Row {
            // The Row stays in the layout but stays empty when channelInfo is null.
            channelInfo?.let { title ->
                Text(text = title.name, style = OXOTheme.typography.body1)
            }
        }

    }
}

/**
 * reverseLayout puts messages[0] at the bottom, so scrolling up moves toward the end of the list.
 */
@Composable
fun ChannelContent(
    messages: ImmutableList<MessageModel>,
    listState: LazyListState,
    isSyncing: Boolean,
    onApproachTop: () -> Unit,
    onApproachBottom: () -> Unit,
    onResendClick: (messageId: String) -> Unit,
    onDeleteClick: (messageId: String) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onImageClick: (imageMessageId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used only by the jump button, whose onClick cannot suspend on its own.
    val scope = rememberCoroutineScope()
    // The list is reversed, so any index above 0 means the newest message is out of view
    val showJumpToTop by remember(listState) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    Box(
        modifier = modifier,
    ) {
        // Items are 24dp apart, with date labels counted as items too, and the content has 20dp of
        // padding on every side.
        LazyColumn(
            reverseLayout = true,
            modifier = Modifier.wrapContentHeight(),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            state = listState,
        ) {
            // No key is given, so each item's identity follows its position in messages.
            items(messages) { model ->
                MessageItem(
                    model = model,
                    onResendClick = onResendClick,
                    onDeleteClick = onDeleteClick,
                    onUserClick = onUserClick,
                    onImageClick = onImageClick,
                )
            }
        }

        // In a reversed list the end is visually at the top. Coming within 10 items of it calls
        // onApproachTop, which the route wires to loadPreviousMessages. Coming within 10 items of
        // the start calls onApproachBottom, which is wired to loadNextMessages. Both stay enabled
        // while syncing.
        listState.OnApproachingEnd(enabled = true, threshold = 10, callback = onApproachTop)
        listState.OnApproachingStart(enabled = true, threshold = 10, callback = onApproachBottom)
        NewMessageScrollHandler(list = messages, lastItemVisibilityState = listState)

        // The banner and the jump button are later children of the Box, so they are drawn over the
        // list.
        SyncingBanner(visible = isSyncing)

        // Shown while the first visible index is above 0. It animates back to item 0, which is the
        // bottom of the reversed list.
        AnimatedPanel(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = 12.dp,
                    bottom = 20.dp,
                ),
            visible = showJumpToTop,
            onClick = {
                scope.launch { listState.animateScrollToItem(0) }
            },
        )
    }
}

@Composable
fun MessageItem(
    model: MessageModel,
    onResendClick: (messageId: String) -> Unit,
    onDeleteClick: (messageId: String) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onImageClick: (imageMessageId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // A Date entry becomes a centred time label. A Message entry becomes a MessageRow, and its
        // isSelf flag decides which side the row sits on.
        when (model) {
            is MessageModel.Message -> MessageRow(
                entity = model.messageEntity,
                profile = model.userProfile,
                isOwnMessage = model.isSelf,
                onResendClick = onResendClick,
                onDeleteClick = onDeleteClick,
                onUserClick = onUserClick,
                onImageClick = onImageClick,
            )

            is MessageModel.Date -> MessageTimeLabel(time = model.date)
        }
    }
}

@Composable
fun NotFriendBottomSheet(sheetState: BottomSheetState, isInvitationSent: Boolean, onConfirmClick: () -> Unit, onDeleteClick: () -> Unit, ) {
    // The LaunchedEffect inside the if enters composition each time visible turns true. The view
    // is therefore logged once per showing, not on every recomposition.
    if (sheetState.visible) {
        LaunchedEffect(Unit) {
            Analytics.logViewNotFriend()
        }
    }
    // Click handlers cannot suspend, so each collapse call is launched in this scope.
    val coroutineScroll = rememberCoroutineScope()
    // The empty dragHandle lambda draws no handle, so the close icon and the buttons are the ways
    // out of the sheet.
    BottomSheet(
        state = sheetState,
        modifier = Modifier,
        skipPeeked = true,
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        backgroundColor = deepBlack,
        behaviors = BottomSheetDefaults.dialogSheetBehaviors(false, false),
        dragHandle = {}
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.not_friend_sheet_title),
                    modifier = Modifier.weight(1F),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            coroutineScroll.launch {
                                sheetState.collapse()
                            }
                        }
                        .clip(CircleShape)
                        .size(16.dp),
                    tint = Color.White
                )
            }
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.not_friend_sheet_description),
                color = Color.White,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2.copy(fontSize = 16.sp)
            )
            Spacer(Modifier.height(20.dp))
            // Calls onConfirmClick first, then collapses the sheet. Once isInvitationSent is true
            // the button is disabled and drawn in deepGray instead of themePurple.
            Button(
                onClick = {
                    onConfirmClick()
                    coroutineScroll.launch {
                        sheetState.collapse()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                enabled = !isInvitationSent,
                shape = RoundedCornerShape(80),
                colors = ButtonDefaults.textButtonColors(backgroundColor = if (isInvitationSent) deepGray else themePurple),
                contentPadding = PaddingValues(0.dp)
            ) {
                FriendInviteButtonContent(isInvitationSent = isInvitationSent)
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.not_friend_sheet_delete_messages),
                modifier = Modifier
                    // Clickable without ripple indication
                    .composed {
                        // composed lets remember create the interaction source inside the modifier
                        // chain. As with the confirm button, the delete handler runs before the
                        // collapse.
                        clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            onDeleteClick()
                            coroutineScroll.launch {
                                sheetState.collapse()
                            }
                        }
                    }
                    .padding(6.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color.White,
                style = OXOTheme.typography.cta
            )
            Spacer(Modifier.height(10.dp))
        }
    }
}

// The syncing banner shown over the bottom of the chat room, and the status
// line that shows which game a user is playing.

/** Slides in from below while [visible] is true. */
@Composable
fun BoxScope.SyncingBanner(visible: Boolean) {
    // The hidden offset equals the banner's 44dp height. At 0dp the banner sits on the box's
    // bottom edge, and at 44dp it is pushed fully below that edge. animateDpAsState animates
    // between the two values.
    val offsetY by animateDpAsState(targetValue = if (visible) 0.dp else 44.dp, label = "sync_hint")
    // offset comes before background and height, so the whole drawn banner moves, not just its
    // text.
    Box(
        modifier = Modifier
            .offset(y = offsetY)
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.7f))
            .height(44.dp)
            .align(Alignment.BottomCenter),
        contentAlignment = Alignment.Center
    ) {
        Text(text = stringResource(id = R.string.message_syncing), color = Color.White, style = OXOTheme.typography.body2)
    }
}

@Composable
fun GamePlayingStatus(status: PlayingStatus, modifier: Modifier = Modifier) {
    // One flag drives the tint, the icon and the string. isPlayingNow gives green with the
    // "playing" string, and otherwise it is light grey with the recent-game string.
    val tint = if (status.isPlayingNow) green else lightGrey
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(darkenBlack)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_game_pad), contentDescription = null,
            modifier = Modifier.size(20.dp), tint = tint
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The game name is formatted into the chosen string resource. maxLines 1 with an ellipsis
        // keeps a long name on a single line.
        Text(
            text = annotatedStringResource(
                id = if (status.isPlayingNow) R.string.userPlayingGame else R.string.user_recent_playing,
                status.gameName
            ),
            color = tint,
            style = OXOTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

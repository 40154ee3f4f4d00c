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

@Composable
fun ChannelRoute(
  model: ChannelViewModel = hiltViewModel(),
  navigator: ChannelNavigator,
) {
  val state by model.state.collectAsStateWithLifecycle()

  val context = LocalContext.current
  val scope = rememberCoroutineScope()

  val launcher = rememberGalleryLauncher(model::updateImageResult)
  val clipperLauncher = rememberClipperLauncher(onResult = model::updateImageResult)

  // This flag lives in remember, not rememberSaveable or the ViewModel, so the dialog closes on
  // configuration change.
  var showReportDialog by remember { mutableStateOf(false) }

  val notFriendSheetState = rememberBottomSheetState()
  val selfFriendSheetState = rememberBottomSheetState()
  val friendDeleteSheetState = rememberBottomSheetState()

  // Reruns each time imageResult changes. A null result launches nothing, and an equal result does
  // not relaunch the clipper.
  LaunchedEffect(state.imageResult) {
    state.imageResult?.let { clipperLauncher.launch(it) }
  }

  model.eventQueue.EventHandler { event ->
    when (event) {
      ChannelEvent.OnChannelDeleted -> {
        // userId is read from the state current when the event arrives.
        Analytics.logViewFriendDeleted(state.userId)
        context.toast(R.string.deleted)
        navigator.navigateUp()
      }

      ChannelEvent.OnInviteUnknownError -> context.toast(context.getString(R.string.hint_invite_error))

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
      ChannelEvent.OnMessageSendRequested -> Analytics.logClickSendMessage(state.userId)
    }
  }

  ChannelScreen(
    viewState = state,
    loadPrevious = model::loadPreviousMessages,
    loadNext = model::loadNextMessages,
    navigateUp = navigator::navigateUp,
    sendMessage = model::requestSendMessage,
    openGallery = {
      launcher.launch()
    },
    removeImage = model::removeImage,
    openPhotoPreview = navigator::openPhotoPreview,
    resendMessage = model::resendMessage,
    deleteMessage = model::deleteMessage,
    openSheet = {
      scope.launch { friendDeleteSheetState.expand() }
    },
    openDeleteUserDialog = {
      showReportDialog = true
    },
    openUserProfile = navigator::openUserProfile,
    openGame = navigator::openGameProfile
  )

  if (showReportDialog) {
    ReportDialog(
      onSubmit = model::reportUser,
      onDismiss = { showReportDialog = false }
    )
  }

  // Any role other than Receiver, including a null user, gets the not-friend sheet. Both branches
  // share notFriendSheetState, so OnChannelNotFound expands whichever one is composed.
  if (state.user?.friendInviteRole != FriendInviteRole.Receiver) {
    NotFriendBottomSheet(
      sheetState = notFriendSheetState,
      isSender = state.user?.friendInviteRole == FriendInviteRole.Sender,
      onInvite = model::inviteFriend,
      onDelete = model::deleteChannel
    )
  } else {
    FriendInviteBottomSheet(
      mutualGames = state.mutualGames,
      sheetState = notFriendSheetState,
      inviteRole = state.user?.friendInviteRole,
      onSubmit = model::inviteFriend,
      onClick = remember(state.userId) {
        {
          // Collapse is launched without being awaited, so navigation starts while the sheet is
          // still closing.
          scope.launch { notFriendSheetState.collapse() }
          navigator.openUserProfile(state.userId)
        }
      }
    )
  }

  // The dismiss callback is remembered with no key, so it keeps the navigator from the first
  // composition.
  SelfFriendFullBottomSheet(
    sheetState = selfFriendSheetState,
    onDismiss = remember { navigator::navigateUp }
  )

  // The delete-confirm sheet exists only once the user is loaded. Before that, openSheet expands a
  // state with no sheet attached.
  state.user?.let {
    FriendDeleteConfirmSheet(
      sheetState = friendDeleteSheetState,
      profile = it,
      onClick = remember(scope, friendDeleteSheetState, model) {
        { _ ->
          scope.launch { friendDeleteSheetState.collapse() }
          // Deletion is requested without waiting for the collapse. It is the same ViewModel
          // action that backs the not-friend sheet's onDelete.
          model.deleteChannel()
        }
      }
    )
  }
}

package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.compose2.SwitchedFunction0
import app.launcher.callbacks.ClickActions
import app.ui.callbacks3.ActionHandler
import app.ui.callbacks3.ImageCancelAction
import app.ui.lambdas2.SheetClickAction

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

import kotlinx.coroutines.CoroutineScope

import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

@Composable
fun CollapsingToolbarScope.ProfileScaffoldContent(
    profileState: UserProfileViewState,
    expandedHeight: Float,
    collapsedHeight: Float,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onShareClick: () -> Unit,
    onReportClick: () -> Unit,
    onActionRequest: (() -> Unit) -> Unit,
    onConfirmAction: () -> Unit,
    onFriendRequest: () -> Unit,
    onMessageClick: () -> Unit,
    onFollowClick: () -> Unit,
    onPostClick: (String) -> Unit,
    onFriendshipChange: (FriendshipType) -> Unit,
    onEditProfile: () -> Unit,
    onFollowersClick: () -> Unit,
    onFriendsClick: () -> Unit,
    onGalleryClick: () -> Unit,
    toolbarState: CollapsingToolbarScaffoldState,
    onRefresh: () -> Unit,
    scope: CoroutineScope,
    sheetState: BottomSheetState,
    showSheet: MutableState<Boolean>,
    onLinkClick: (String) -> Unit
) {

    // Remembered without keys, so it is built once and keeps the first toolbarState it was given.
    val onScrolledUp = remember {
        SwitchedFunction0(toolbarState, 3)
    }
    val userState = profileState.userState

    // Rebuilt only when userState changes. Until then it keeps the sheetState, onRefresh and scope
    // it captured.
    val remembered = remember(userState) {
        SheetClickAction(sheetState, profileState, onRefresh, scope)
    }
    // Rebuilt whenever either lambda instance changes. Passing new lambdas on every recomposition
    // recreates it each time.
    val remembered2 = remember(onActionRequest, onConfirmAction) {
        ImageCancelAction(1, onConfirmAction, onActionRequest)
    }
    val remembered3 = remember(onActionRequest, onFriendRequest) {
        ClickActions(3, onActionRequest, onFriendRequest)
    }
    // Keyed only on onActionRequest. The same showSheet holder is kept until that lambda changes.
    val remembered4 = remember(onActionRequest) {
        ActionHandler(4, onActionRequest, showSheet)
    }
    // Several callbacks are passed under different parameter names. Check each pairing before
    // reordering arguments.
    this.ProfileAppBar(
        profileState = profileState,
        expandedHeight = expandedHeight,
        collapsedHeight = collapsedHeight,
        scrollUpListener = onScrolledUp,
        onBackClick = onBackClick,
        onSettingsClick = onSettingsClick,
        onShareClick = onShareClick,
        onReportClick = onReportClick,
        onFollowClick = remembered2,
        onFriendClick = remembered3,
        onMessageClick = onMessageClick,
        onEditProfile = onFollowClick,
        onPostClick = onPostClick,
        onFriendshipChange = onFriendshipChange,
        onImageClick = remembered4,
        onFollowersClick = onEditProfile,
        onFriendsClick = onFollowersClick,
        onGalleryClick = onFriendsClick,
        onPinnedPostClick = onGalleryClick,
        onLinkClick = remembered,
        onMentionClick = onLinkClick
    )
}

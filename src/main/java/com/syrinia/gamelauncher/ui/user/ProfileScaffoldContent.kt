/*
 * Builds the profile app bar inside a collapsing toolbar scope and hands most callbacks straight
 * to ProfileAppBar. Three are first wrapped in remembered helper objects: chat is built from the
 * sheet state, profile state, chat callback and coroutine scope, while follow and friend are each
 * combined with onActionRequest. Toolbar progress is passed as a lambda, so it is evaluated
 * whenever ProfileAppBar calls it rather than once here.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

import app.compose2.SwitchedFunction0
import app.launcher.callbacks.ClickActions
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
    toolbarMinHeight: Float,
    toolbarMaxHeight: Float,
    dcSpace: Dp,
    onNavigateUp: () -> Unit,
    onSettingClick: () -> Unit,
    onReportClick: () -> Unit,
    onBlockClick: () -> Unit,
    onActionRequest: (() -> Unit) -> Unit,
    onFollowClick: () -> Unit,
    onFriendClick: () -> Unit,
    onEditClick: () -> Unit,
    onEditClickBio: () -> Unit,
    onAvatarClick: (String) -> Unit,
    onFollowInfoClick: (FriendshipType) -> Unit,
    onAvatarLongClick: () -> Unit,
    onSubscriptionEntryClick: () -> Unit,
    onBioExpandClick: () -> Unit,
    onBioExpanded: () -> Unit,
    toolbarState: CollapsingToolbarScaffoldState,
    onChatClick: () -> Unit,
    scope: CoroutineScope,
    sheetState: BottomSheetState,
    onShareClick: (String) -> Unit
) {

    // With no keys this helper is built once when the composable enters composition, so a
    // different toolbarState passed later is not picked up.
    val onScrolledUp = remember {
        SwitchedFunction0(toolbarState, 3)
    }
    val userState = profileState.userState

    // Rebuilt only when userState changes. Until then it keeps the sheetState, onChatClick and scope
    // it captured.
    val remembered = remember(userState) {
        SheetClickAction(sheetState, profileState, onChatClick, scope)
    }
    // Keyed on onActionRequest and onFollowClick: a new lambda instance for either on
    // recomposition yields a fresh wrapper, otherwise the earlier one is reused.
    val remembered2 = remember(onActionRequest, onFollowClick) {
        ImageCancelAction(1, onFollowClick, onActionRequest)
    }
    // Same keying as the follow wrapper, but note the argument order differs from
    // ImageCancelAction, with onActionRequest before the click callback.
    val remembered3 = remember(onActionRequest, onFriendClick) {
        ClickActions(3, onActionRequest, onFriendClick)
    }
    // The cast forces whatever the toolbar helper returns to Float and throws ClassCastException
    // if it is anything else; only chat, follow and friend callbacks are replaced here.
    this.ProfileAppBar(
        state = profileState,
        toolbarMinHeight = toolbarMinHeight,
        toolbarMaxHeight = toolbarMaxHeight,
        toolbarProgress = { onScrolledUp() as Float },
        dcSpace = dcSpace,
        onNavigateUp = onNavigateUp,
        onSettingClick = onSettingClick,
        onReportClick = onReportClick,
        onBlockClick = onBlockClick,
        onFollowClick = remembered2,
        onFriendClick = remembered3,
        onEditClick = onEditClick,
        onEditClickBio = onEditClickBio,
        onAvatarClick = onAvatarClick,
        onFollowInfoClick = onFollowInfoClick,
        onAvatarLongClick = onAvatarLongClick,
        onSubscriptionEntryClick = onSubscriptionEntryClick,
        onBioExpandClick = onBioExpandClick,
        onBioExpanded = onBioExpanded,
        onChatClick = remembered,
        onShareClick = onShareClick
    )
}

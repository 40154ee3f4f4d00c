/*
 * Shows the received invitations and wires them to the view model. InvitationRoute collects the
 * model's state for InvitationScreen, sends clicks back to the model and the navigator, and turns
 * one-off events into toasts or into expanding one of two bottom sheets. InvitationScreen keeps no
 * state of its own beyond its scroll position; it draws a row per inviter, an empty hint, a
 * spinner and a load-more trigger. The top-level suspend helpers wrap BottomSheetState calls, so
 * callers have to launch them from a coroutine scope, as the route does for the friend-limit
 * sheets.
 */
package com.syrinia.gamelauncher.ui.invitation

import com.dokar.sheets.BottomSheetState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.launch

/**
 * Must run in a coroutine; PeekSheetOnClick launches it from a plain click callback.
 */
suspend fun PeekSheet(sheetState: BottomSheetState) {
    sheetState.peek()
}

suspend fun ExpandSheet(sheetState: BottomSheetState) {
    sheetState.expand()
}

suspend fun ExpandSheetOne(sheetState: BottomSheetState) {
    sheetState.expand()
}

suspend fun ExpandSheetTwo(sheetState: BottomSheetState) {
    sheetState.expand()
}

/**
 * Waits for the suspend collapse call to return before calling checkFriendIntro, so the view model
 * is told only after the sheet call has finished.
 */
suspend fun CollapseAndCheckFriendIntro(
    sheetState: BottomSheetState,
    viewModel: InvitationViewModel,
) {
    sheetState.collapse()
    viewModel.checkFriendIntro()
}

/**
 * The received friend invitations: each can be accepted (which opens a chat channel on the server)
 * or deleted; a full friend list on either side opens its sheet.
 */
@Composable
fun InvitationRoute(
    navigator: InvitationNavigator,
    model: InvitationViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Scope tied to this composition, used to launch the suspend sheet expansions; anything still
    // running is cancelled when the route leaves composition.
    val scope = rememberCoroutineScope()
    // There is one sheet state for each friend-limit case, so either sheet can be expanded without
    // touching the other.
    val selfSheetState = rememberBottomSheetState()
    val targetSheetState = rememberBottomSheetState()
    EventHandler(model.eventQueue) { event ->
        when (event) {
            InvitationEvent.AcceptedInvitation -> context.toast(R.string.accepted)
            InvitationEvent.RejectedInvitation -> context.toast(R.string.deleted)
            InvitationEvent.UnknownError -> context.toast(R.string.hint_network_error)
            // Reaching either friend limit opens the matching sheet instead of showing a toast.
            InvitationEvent.SelfReachedFriendLimit -> scope.launch { ExpandSheet(selfSheetState) }
            InvitationEvent.TargetReachedFriendLimit -> scope.launch { ExpandSheet(targetSheetState) }
        }
    }
    InvitationScreen(
        viewState = state,
        onBack = navigator::navigateUp,
        onAccept = model::acceptInvitation,
        onDelete = model::rejectInvitation,
        onUserClick = navigator::openUserProfile,
        onLoadMore = { model.onLoadMore() },
    )
    // Closing the self sheet navigates to the friend list; the target sheet takes no close action.
    SelfFriendFullBottomSheet(sheetState = selfSheetState, onClose = navigator::openFriendList)
    TargetUserFriendFullBottomSheet(sheetState = targetSheetState)
}

@Composable
fun InvitationScreen(
    viewState: InvitationViewState,
    onBack: () -> Unit = {},
    onAccept: (userId: String) -> Unit = {},
    onDelete: (userId: String) -> Unit = {},
    onUserClick: (userId: String) -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The title uses the total count when it is known, so 3 gives the inviter_count string
        // formatted with 3. While the count is null it falls back to the generic title.
        CommonAppBar(
            title = viewState.totalInviterCount?.let { stringResource(R.string.inviter_count, it) }
                ?: stringResource(R.string.string_check_invitation),
            onNavigationClick = onBack,
        )
        Box(modifier = Modifier.fillMaxSize()) {
            val listState = androidx.compose.foundation.lazy.rememberLazyListState()
            LazyColumn(state = listState, contentPadding = PaddingValues(vertical = 8.dp)) {
                // Items are keyed by userId, so each inviter must appear only once, because
                // Compose rejects duplicate keys in a lazy list.
                items(viewState.inviters, key = { it.inviterData.userId }) { inviter ->
                    val data = inviter.inviterData
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // A null avatar falls back to the bundled default drawable.
                        UserAvatar(
                            userIcon = data.avatar ?: R.drawable.ic_default_avatar,
                            size = 44.dp,
                            isVip = data.isSubscribed,
                            isOfficial = data.isOfficial,
                            onClick = { onUserClick(data.userId) },
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = data.name, color = Color.White, style = OXOTheme.typography.body1,
                            maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f),
                        )
                        // An accepted inviter is a friend now; only the others can still be answered.
                        if (inviter.isFriend) {
                            Text(stringResource(R.string.friend), color = lightGrey, style = OXOTheme.typography.body3)
                        } else {
                            // Both buttons are disabled while a request is in progress, so a
                            // second accept or delete cannot start until the view model clears
                            // isProgressing.
                            TextButton(onClick = { onAccept(data.userId) }, enabled = !viewState.isProgressing) {
                                Text(stringResource(R.string.accept), color = themePurple)
                            }
                            TextButton(onClick = { onDelete(data.userId) }, enabled = !viewState.isProgressing) {
                                Text(stringResource(R.string.delete), color = lightGrey)
                            }
                        }
                    }
                }
                // The empty hint shows when no inviters are loaded and the pager is not
                // refreshing. A null loadState counts as not refreshing, so the hint also shows
                // before the first paging state arrives.
                if (viewState.inviters.isEmpty() && viewState.loadState?.isRefreshing != true) {
                    item {
                        Text(
                            text = stringResource(R.string.string_no_inviter_yet), color = lightGrey,
                            style = OXOTheme.typography.body2, modifier = Modifier.fillMaxWidth().padding(20.dp),
                        )
                    }
                }
            }
            // Hands onLoadMore to the list-state extension with a threshold of 5, which decides
            // when more pages are requested.
            listState.OnApproachingEnd(enabled = true, threshold = 5, callback = onLoadMore)
            // The spinner is drawn after the list inside the Box, so it sits centred on top of the
            // rows.
            if (viewState.isProgressing) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

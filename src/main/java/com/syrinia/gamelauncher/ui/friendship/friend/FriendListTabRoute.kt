/*
 * Builds the friend tab from FriendListViewModel state in one lazy list: a header with the
 * invitation count, a row per pending invitation with accept and delete buttons, a row per friend
 * with a chat button, and a note when no friends are listed. The list refreshes on entering
 * composition, and friendship events become toasts. A centred spinner overlays everything while an
 * action or the first load runs. FriendRow is the shared row layout, and all navigation goes
 * through FriendListTabRouteNavigator.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.FriendshipEvent

/**
 * The friend tab of the chat entry: pending invitations (accept or delete, or open the full
 * list) above the friends, each of whom opens the chat with them.
 */
@Composable
fun FriendListTabRoute(
    navigator: FriendListTabRouteNavigator,
    model: FriendListViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are picked up again
    // on return.
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Runs once each time the tab enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model.refresh()
    }
    // Only the three listed success events have their own toast; every other event, including any
    // new one, shows the network error text.
    EventHandler(model.friendshipEventQueue) { event ->
        when (event) {
            FriendshipEvent.InvitationAccepted -> context.toast(R.string.accepted)
            FriendshipEvent.InvitationDeleted, is FriendshipEvent.FriendDeleted -> context.toast(R.string.deleted)
            else -> context.toast(R.string.hint_network_error)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
            // The header appears only with at least one invitation, and tapping it opens the full
            // invitation list.
            if (state.friendInviteCount > 0) {
                item {
                    Text(
                        text = stringResource(R.string.inviter_count, state.friendInviteCount),
                        color = themePurple,
                        style = OXOTheme.typography.body2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = navigator::openFriendInviteList)
                            .padding(horizontal = 20.dp, vertical = 10.dp),
                    )
                }
            }
            // Invite keys carry a prefix so they never collide with friend keys, which are bare
            // user ids. User 42 yields "invite-42" here and "42" below, and LazyColumn would throw
            // on a repeated key.
            items(state.friendInvites, key = { "invite-" + it.inviterData.userId }) { inviter ->
                val data = inviter.inviterData
                FriendRow(data.avatar, data.name, null, data.isSubscribed, data.isOfficial, { navigator.openUserProfile(data.userId) }) {
                    // Accept and delete are tracked separately and per user. While user 42 is
                    // being accepted, only that row's accept button is disabled; the same row's
                    // delete button and every other row stay enabled.
                    TextButton(onClick = { model.acceptInvitation(data.userId) }, enabled = state.acceptingUserId != data.userId) {
                        Text(stringResource(R.string.accept), color = themePurple)
                    }
                    TextButton(onClick = { model.rejectInvitation(data.userId) }, enabled = state.rejectingUserId != data.userId) {
                        Text(stringResource(R.string.delete), color = lightGrey)
                    }
                }
            }
            // The subtitle shows the game being played, else the most recent one, else nothing.
            items(state.friends, key = { it.userId }) { friend ->
                FriendRow(
                    friend.avatar, friend.name, friend.playingGameName ?: friend.recentPlayingGameName,
                    friend.isSubscribed, friend.isOfficial, { navigator.openUserProfile(friend.userId) },
                ) {
                    // A friend always has a channel; one without is not offered a chat.
                    friend.channelId?.let { channelId ->
                        TextButton(onClick = { navigator.openChannel(channelId, friend.name, friend.userId) }) {
                            Text(stringResource(R.string.chat), color = themePurple)
                        }
                    }
                }
            }
            // The note also shows when the load state is null. It can sit below pending
            // invitations, because invitations are not counted here.
            if (state.friends.isEmpty() && state.friendLoadState?.isRefreshing != true) {
                item {
                    Text(
                        text = stringResource(R.string.string_no_friend_yet),
                        color = lightGrey,
                        style = OXOTheme.typography.body2,
                        modifier = Modifier.fillMaxWidth().padding(20.dp),
                    )
                }
            }
        }
        // Drawn over the list inside the Box, and the list stays in place underneath.
        if (state.isProgressing || state.friendLoadState?.isInitialLoading == true) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Lays out the avatar, the name and an optional subtitle, then the caller's actions at the end of
 * the row.
 */
@Composable
private fun FriendRow(
    avatar: String?,
    name: String,
    subtitle: String?,
    isSubscribed: Boolean,
    isOfficial: Boolean,
    onAvatarClick: () -> Unit,
    actions: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With no avatar URL, the default drawable resource is passed instead.
        UserAvatar(
            userIcon = avatar ?: R.drawable.ic_default_avatar,
            size = 44.dp,
            isVip = isSubscribed,
            isOfficial = isOfficial,
            onClick = onAvatarClick,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the text column the width left after the avatar and the actions, so long
        // names end in an ellipsis rather than pushing the buttons off.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = name, color = Color.White, style = OXOTheme.typography.body1, maxLines = 1, overflow = TextOverflow.Ellipsis)
            subtitle?.let {
                Text(text = it, color = lightGrey, style = OXOTheme.typography.body3, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        actions()
    }
}

/*
 * Compose UI for the chat channel list. Both routes read state from ChannelListViewModel and hand
 * navigation to ChannelListNavigator. ChannelListScreen turns a ChannelListViewState into a
 * spinner, an empty prompt or a list, and ChannelItem draws one row from a ChannelModel. A row
 * click passes the channel id, the peer's display name and the peer's uid back up to the
 * navigator.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen

/**
 * The chat list as a screen of its own, with an app bar whose back button leaves it.
 */
@Composable
fun ChannelListRoute(
    navigator: ChannelListNavigator,
    model: ChannelListViewModel = hiltViewModel(),
) {
    Column(modifier = Modifier.fillMaxSize()) {
        CommonAppBar(title = stringResource(R.string.chat), onNavigationClick = navigator::navigateUp)
        // Passes this route's model on, so the tab route's own hiltViewModel default is not used
        // here.
        ChannelListTabRoute(navigator, model)
    }
}

/**
 * The chat list as the first tab of the chat entry; channels are refreshed from the server each
 * time it enters composition.
 */
@Composable
fun ChannelListTabRoute(
    navigator: ChannelListNavigator,
    model: ChannelListViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates reach the screen
    // only while it is started.
    val state by model.state.collectAsStateWithLifecycle()
    // Recompositions from new state do not restart this effect, since its key never changes.
    LaunchedEffect(Unit) {
        model.refreshChannels()
    }
    ChannelListScreen(
        viewState = state,
        onChannelClick = navigator::openChannel,
        onFriendListClick = navigator::openFriendList,
    )
}

/**
 * A spinner while the first list loads, a prompt to the friend list when there is no channel,
 * otherwise one row per channel.
 */
@Composable
fun ChannelListScreen(
    viewState: ChannelListViewState,
    onChannelClick: (channelId: String, channelName: String, userId: String) -> Unit,
    onFriendListClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Checked in order: loading wins even if channels are already present, and the empty
        // prompt appears only once loading is false.
        when {
            viewState.isLoading -> CircularProgressIndicator()
            viewState.channels.isEmpty() -> StatusScreen(
                title = stringResource(R.string.string_become_friend_to_chat),
                artwork = painterResource(id = R.drawable.ic_chat_cat),
                actionText = stringResource(R.string.go_friend_list),
                actionCallback = onFriendListClick,
            )
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                // Keys are channel ids, so rows keep their state when channels move; LazyColumn
                // requires keys to be unique and throws on a repeated id.
                items(viewState.channels, key = { it.channelEntity.id }) { channel ->
                    ChannelItem(channel, onChannelClick)
                }
            }
        }
    }
}

/**
 * The peer's avatar and name, the latest message (or the game being played) and the unread count.
 */
@Composable
fun ChannelItem(
    model: ChannelModel,
    onClick: (channelId: String, channelName: String, userId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The peer whose avatar and name stand for the channel; its uid is what the click reports as
    // userId.
    val profile = model.displayProfile
    // The whole row is the click target, and because padding comes after clickable, the padded
    // area responds too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(model.channelEntity.id, profile.displayName, profile.uid) }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null photoUrl falls back to the default avatar drawable; the badges follow the
        // subscription and official flags.
        UserAvatar(
            userIcon = profile.photoUrl ?: R.drawable.ic_default_avatar,
            size = 48.dp,
            isVip = profile.isSubscribed,
            isOfficial = profile.isOfficial,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the texts the width left after the avatar and the badge, which lets the
        // ellipsis cut long names instead of pushing the badge off.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = profile.displayName,
                color = Color.White,
                style = OXOTheme.typography.body1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A game being played replaces the message preview: with playingStatus set its
            // gameName shows, otherwise previewMessage.
            Text(
                text = model.playingStatus?.gameName ?: model.channelEntity.previewMessage,
                color = lightGrey,
                style = OXOTheme.typography.body3,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The badge shows only for a positive count: 0 shows nothing, and 12 shows "12" with no
        // cap.
        if (model.channelEntity.unreadCount > 0) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = model.channelEntity.unreadCount.toString(),
                color = Color.White,
                style = OXOTheme.typography.body4,
                modifier = Modifier
                    .background(themePurple, CircleShape)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
    }
}

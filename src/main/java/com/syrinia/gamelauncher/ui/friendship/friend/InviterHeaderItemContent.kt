/*
 * Builds the header of a friends list. An optional inviter section comes first, then a row with a
 * friend-count label and an info icon. All data and click callbacks come from the caller. Most of
 * them are passed unchanged to FriendInviterInfo. This composable only decides whether that
 * section appears and lays out the fixed spacing and summary row beneath it.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.FriendInviterInfo
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Declared on LazyItemScope so it can be emitted inside a lazy list item. It holds no state of its
 * own, and every interaction is reported back through the lambdas.
 */
@Composable
fun LazyItemScope.InviterHeaderItemContent(
    inviters: ImmutableList<InviterModel>,
    inviterTimestamp: Long,
    onInviterAction: () -> Unit,
    currentUserId: String,
    currentGameId: String,
    onUserNameClick: (userId: String) -> Unit,
    onUserAvatarClick: (channelId: String) -> Unit,
    onUserIdClick: (userId: String) -> Unit,
    onGameInfoClick: (GameInfo) -> Unit,
    onChannelClick: (channelId: String) -> Unit,
    onResumeGameClick: (state: GameResumeUiModel?, gameId: String) -> Unit,
    friendLimit: Int,
    friends: ImmutableList<UserItemUiModel>,
    onInfoClick: () -> Unit,
) {
    // With an empty inviters list the whole inviter block is skipped. The spacer and the count row
    // still render, so the header never collapses to nothing.
    if (inviters.isNotEmpty()) {
        // Each click callback is forwarded as-is, so the user, game, channel and resume handlers
        // behave the same here as wherever the caller defines them.
        FriendInviterInfo(
            modifier = Modifier.padding(top = 16.dp),
            invitersState = inviters,
            inviterTimestamp = inviterTimestamp,
            onInviterListAction = onInviterAction,
            currentUserId = currentUserId,
            currentGameId = currentGameId,
            onUserNameClick = onUserNameClick,
            onUserAvatarClick = onUserAvatarClick,
            onUserIdClick = onUserIdClick,
            onGameInfoClick = onGameInfoClick,
            onChannelClick = onChannelClick,
            onResumeGameClick = onResumeGameClick
        )
    }
    // Gives a fixed 16dp gap above the count row, whether or not the inviter block was drawn.
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The format arguments are friendLimit first and the current friend count second. Swapping
        // them would change the meaning of the rendered string. weight(1f) lets the label take all
        // leftover width, which pushes the icon to the row's end.
        Text(
            text = stringResource(id = R.string.string_friend_limit_count, friendLimit,  friends.size),
            modifier = Modifier.weight(1f),
            color = Color.White,
            style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // contentDescription is null, so accessibility services get no label for this tappable
        // icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable {
                    // The tap target is only the 16dp icon, not the whole row.
                    onInfoClick.invoke()
                },
            tint = Color.White
        )
    }

}

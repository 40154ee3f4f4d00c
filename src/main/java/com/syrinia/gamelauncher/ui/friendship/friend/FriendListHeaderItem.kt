/*
 * Renders the header cell of a friend grid: an optional inviter section, then a row with the
 * friend-limit text and an info icon. The inviter section appears only when inviters is non-empty.
 * Every inviter value and callback is passed unchanged to FriendInviterInfo. The count row always
 * renders, builds its text from friendLimit and friends.size, and calls onInfoClick when its icon
 * is tapped.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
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
 * As an extension on LazyGridItemScope, this can only be called inside a lazy grid item content
 * block.
 */
@Composable
internal fun LazyGridItemScope.FriendListHeaderItem(
    inviters: ImmutableList<InviterModel>,
    inviterId: Long,
    onInviterClick: () -> Unit,
    inviterName: String,
    inviterAvatar: String,
    onAcceptClick: (inviterId: String) -> Unit,
    onRejectClick: (inviterId: String) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onGameClick: (gameInfo: GameInfo) -> Unit,
    onChannelClick: (channelId: String) -> Unit,
    onGameResumeClick: (gameResume: GameResumeUiModel, userId: String) -> Unit,
    friendLimit: Int,
    friends: ImmutableList<UserItemUiModel>,
    onInfoClick: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {
        // With an empty inviters list the inviter block is skipped, so the column starts with the
        // 16dp spacer.
        if (inviters.isNotEmpty()) {
            // Arguments are positional, and several callbacks share the type (String) -> Unit. If
            // FriendInviterInfo's parameter order changes, this call still compiles but wires the
            // wrong callbacks.
            FriendInviterInfo(
                Modifier.padding(top = 16.dp),
                inviters,
                inviterId,
                onInviterClick,
                inviterName,
                inviterAvatar,
                onAcceptClick,
                onRejectClick,
                onUserClick,
                onGameClick,
                onChannelClick,
                onGameResumeClick
            )
        }
        Spacer(Modifier.height(16.dp))
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.Top
        ) {
            // Format arguments go in the order friendLimit, then friends.size, so a limit of 10
            // with 3 friends passes (10, 3). weight(1f) gives the text the width left after the
            // spacer and icon, which keeps the icon at the row end.
            Text(
                text = stringResource(R.string.string_friend_limit_count, friendLimit, friends.size),
                modifier = Modifier.weight(1f),
                color = Color.White,
                style = OXOTheme.typography.body2.copy(
                    fontWeight = FontWeight.SemiBold
                ),
            )
            Spacer(Modifier.width(8.dp))
            // The tap target for onInfoClick is only this 16dp icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = onInfoClick),
                tint = Color.White
            )
        }
    }
}

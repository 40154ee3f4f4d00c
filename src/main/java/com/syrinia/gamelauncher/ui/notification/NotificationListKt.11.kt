package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.DeepBlack
import com.syrinia.core.compose.theme.DeepGray
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toReadableString
import com.syrinia.gamelauncher.R

/**
 * Row for a received user invite. Each callback gets a different key: onClick gets the world name,
 * onUserClick the user name, and onAccept the notification id.
 */
@Composable
fun UserInviteNotificationItem(
    notification: NotificationListItem.Notification.UserInviteReceiveNotification,
    onUserClick: (String) -> Unit,
    onClick: (String) -> Unit,
    onAccept: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // read notifications get a darker background than unread ones
            .background(
                if (notification.haveRead) DeepBlack else DeepGray,
                RoundedCornerShape(8.dp),
            )
            .clickable(
                onClick = { onClick(notification.worldName) }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Box stacks its children in order, so the badge drawn after the avatar sits on top of
            // it.
            Box(Modifier.size(32.dp)) {
                UserAvatar(
                    url = notification.userAvatarUrl,
                    size = 31.dp,
                    isPremium = notification.isUserPremium,
                    isOfficial = notification.isUserOfficial,
                    modifier = Modifier.align(Alignment.Center),
                    onClick = { onUserClick(notification.userName) },
                )
                Icon(
                    painter = painterResource(R.drawable.ic_follow),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    tint = Color.Unspecified,
                )
            }
            Spacer(Modifier.width(10.dp))
            Text(
                text = annotatedStringResource(R.string.notification_center_user_invited, notification.userName),
                modifier = Modifier.weight(1f),
                style = OXOTheme.typography.body2.copy(
                    color = Color.White,
                    lineHeight = 1.4.em,
                ),
            )
            Spacer(Modifier.width(10.dp))
            // Once the invite is accepted, a plain label replaces the button, so this row offers
            // no second accept.
            if (notification.isAccepted) Text(
                text = stringResource(R.string.accepted),
                modifier = Modifier.padding(16.dp, 0.dp),
                color = LightGrey,
                style = OXOTheme.typography.p2,
            ) else Button(onClick = { onAccept(notification.id) },
                shape = RoundedCornerShape(50),
                contentPadding = PaddingValues(
                    vertical = 6.5.dp,
                    horizontal = 21.dp,
                )) {
                Text(stringResource(id = R.string.accept_invite))
            }
        }
        Text(
            text = stringResource(R.string.notification_center_click_to_view),
            style = OXOTheme.typography.body3.copy(
                color = LightGrey,
                lineHeight = 1.4.em,
            ),
        )
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = LightGrey),
        )
    }
}

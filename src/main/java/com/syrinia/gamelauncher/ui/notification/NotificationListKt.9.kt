package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.DeepBlack
import com.syrinia.core.compose.theme.DeepGray
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.FollowButton
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toReadableString
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R

/**
 * Fallback card for a notification type with no dedicated layout. It shows a fixed title and a
 * generic description, and every tap reports only the notification id, which may be null.
 */
@Composable
fun UnsupportedNotificationItem(
    notification: NotificationListItem.Notification.UnsupportedNotification,
    onClick: (String?) -> Unit
) {
    // Padding comes after clickable, so the whole card, padding included, takes the tap. The fill
    // is DeepBlack once haveRead is set and DeepGray while unread.
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(if (notification.haveRead) DeepBlack else DeepGray, RoundedCornerShape(8.dp))
            .clickable { onClick(notification.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_announcement),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the title the width left after the icon, spacers and button, so
            // long text wraps instead of pushing the button out of the row.
            Text(
                text = "\u7cfb\u7d71\u901a\u77e5",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Sends the same id as the card click, so tapping the button has the same effect as
            // tapping the card.
            Button(
                modifier = Modifier.height(30.dp),
                onClick = { onClick(notification.id) },
                shape = RoundedCornerShape(50),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp)
            ) {}
        }
        Text(
            text = stringResource(R.string.notification_not_supported_description),
            color = LightGrey,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2
        )
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = LightGrey)
        )
    }
}

/**
 * Card telling the user that someone followed them. A tap on the card reports both the
 * notification id and the follower's id, and either may be null.
 */
@Composable
fun UserFollowedNotificationItem(
    notification: NotificationListItem.Notification.UserFollowedNotification,
    onItemClick: (id: String?, userId: String?) -> Unit,
    onFollowClick: (id: String?) -> Unit,
    onFriendClick: (user: UserProfile) -> Unit
) {
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(if (notification.haveRead) DeepBlack else DeepGray, RoundedCornerShape(8.dp))
            .clickable { onItemClick(notification.id, notification.user.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both children set their own align, so contentAlignment places neither. The 31dp
            // avatar sits centred in a 32dp box, with the follow badge drawn over its bottom-end
            // corner.
            Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.TopStart) {
                UserAvatar(
                    notification.user.photoUrl,
                    31.dp,
                    notification.user.isSubscribed,
                    notification.user.isOfficial,
                    Modifier.align(Alignment.Center)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_follow),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    tint = Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            Text(
                text = annotatedStringResource(
                    R.string.notification_center_user_followed,
                    notification.user.displayName
                ),
                modifier = Modifier.weight(1f),
                style = OXOTheme.typography.body2.copy(color = Color.White, lineHeight = 1.4.em)
            )

            Spacer(modifier = Modifier.width(10.dp))

            // Follow reports the notification id, not the user id. Friend hands over the whole
            // UserProfile.
            FollowButton(
                Modifier.width(80.dp),
                notification.user.isFollowing,
                notification.user.isFriend,
                onFollowClick = { onFollowClick(notification.id) },
                onFriendClick = { onFriendClick(notification.user) }
            )
        }

        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = LightGrey)
        )
    }
}

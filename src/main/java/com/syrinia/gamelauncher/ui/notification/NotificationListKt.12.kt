package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toReadableString
import com.syrinia.gamelauncher.R

@Composable
fun UserPlayingItem(
    notification: NotificationListItem.Notification.UserPlayingNotification,
    onClick: (avatar: String, name: String, gameName: String, gameThumbnail: String) -> Unit
) {
    // Modifier order matters: the background is drawn before the padding, so the rounded fill
    // covers the padded area. The clickable also comes before the padding, so the whole card is
    // the touch target. Read items use deepBlack and unread items use deepGray.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // The arguments are positional and must stay in the lambda's order. gameAvatarUrl
                // is passed as the gameThumbnail parameter.
                onClick(
                    notification.userAvatarUrl,
                    notification.userName,
                    notification.gameName,
                    notification.gameAvatarUrl
                )
            }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // User avatar with a game badge in the bottom-end corner
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // At 31dp inside the 32dp box, the avatar leaves a 0.5dp margin on each side. The
                // badge below is drawn after the avatar, so it overlaps the avatar's bottom-end
                // corner.
                UserAvatar(
                    link = notification.userAvatarUrl,
                    size = 31.dp,
                    isPremium = notification.isUserPremium,
                    isOfficial = notification.isUserOfficial,
                    modifier = Modifier.align(Alignment.Center)
                )

                // Color.Unspecified keeps the drawable's own colors. Without it, the icon would be
                // tinted with the current content color. The badge is decorative, so it has no
                // content description.
                Icon(
                    painter = painterResource(R.drawable.ic_game_notification),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    tint = Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            // weight(1f) gives the text the width left after the 32dp box and the 10dp spacer, so
            // long names wrap instead of pushing the row wider. The array order, user name then
            // game name, must match the placeholder order in the string resource.
            Text(
                modifier = Modifier.weight(1f),
                text = annotatedStringResource(
                    id = R.string.notification_center_user_playing,
                    arrayOf(notification.userName, notification.gameName)
                ),
                style = OXOTheme.typography.body2.copy(
                    color = Color.White,
                    lineHeight = 1.4.em
                )
            )
        }

        Text(
            text = toReadableString(notification.createdAt, LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            )
        )
    }
}

@Composable
fun YTSyncSuccessItem(
    notification: NotificationListItem.Notification.YTSyncSuccessNotification,
    onClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // Only the notification id is passed to the handler, unlike the user-playing item.
                onClick(notification.id)
            }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.notification_center_yt_sync_title),
            style = OXOTheme.typography.body2.copy(
                color = Color.White
            ),
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = stringResource(R.string.notification_center_yt_sync_description),
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em
            ),
        )

        Text(
            text = toReadableString(notification.createdAt, LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            )
        )
    }
}

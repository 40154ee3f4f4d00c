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
fun UserInviteAcceptItem(
    notification: NotificationListItem.Notification.UserInviteAcceptNotification,
    onClick: (String, String, String, String) -> Unit
) {
    // Captured during composition because toReadableString needs a Context to format createdAt.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // All four arguments are Strings, so the callback relies on this exact order
                // (userId, userName, userAvatarUrl, conversationId); swapping two still compiles.
                onClick(
                    notification.userId,
                    notification.userName,
                    notification.userAvatarUrl,
                    notification.conversationId
                )
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 32dp box is 1dp larger than the 31dp avatar, and the badge aligned BottomEnd
            // overlaps the avatar's corner.
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                UserAvatar(
                    avatarUrl = notification.userAvatarUrl,
                    size = 31.dp,
                    isPremium = notification.isUserPremium,
                    isOfficial = notification.isUserOfficial,
                    modifier = Modifier.align(Alignment.Center)
                )
                // Color.Unspecified keeps the drawable's own colours instead of tinting it; the
                // null description marks it as decorative.
                Icon(
                    painter = painterResource(id = R.drawable.ic_follow),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the text the width left after the avatar and spacer, so long names
            // wrap instead of overflowing the row.
            Text(
                text = annotatedStringResource(
                    id = R.string.notification_center_user_accepted_invitation,
                    notification.userName
                ),
                style = OXOTheme.typography.body2.copy(color = Color.White, lineHeight = 1.4.em),
                modifier = Modifier.weight(1f)
            )
        }
        Text(
            text = stringResource(id = R.string.notification_center_click_to_chat),
            style = OXOTheme.typography.body3.copy(color = lightGrey, lineHeight = 1.4.em)
        )
        Text(
            text = notification.createdAt.toReadableString(context),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

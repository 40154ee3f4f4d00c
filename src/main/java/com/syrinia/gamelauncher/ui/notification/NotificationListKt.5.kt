package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.red
import com.syrinia.core.extension.toReadableString
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.notification.NotificationListItem.Notification.ProfileViolationNotification
import com.syrinia.gamelauncher.ui.notification.NotificationListItem.Notification.ReelCommentMentionNotification
import com.syrinia.gamelauncher.ui.notification.NotificationListItem.Notification.ReelCommentNotification

/**
 * Only haveRead, createdAt and id come from the notification. The title and body are fixed string
 * resources, so every profile violation shows the same text.
 */
@Composable
fun ProfileViolationItem(
    notification: ProfileViolationNotification,
    onClick: (String) -> Unit
) {
    // Modifier order matters here. The background comes before padding, so it fills the whole
    // rounded card, and the click area includes the padding. Unread items get deepGray and read
    // ones deepBlack.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (notification.haveRead) deepBlack else deepGray, RoundedCornerShape(8.dp))
            .clickable { onClick(notification.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription leaves the icon out of accessibility output; the title
            // text next to it carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                tint = red
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.banned_content_title),
                fontWeight = FontWeight.SemiBold,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2,
                color = Color.White
            )
        }

        Text(
            text = stringResource(R.string.profile_violation),
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2,
            color = lightGrey
        )

        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

// Mentions are shown without a reel thumbnail.
@Composable
fun CommentMentionItem(
    notification: ReelCommentMentionNotification,
    onReelClick: (String, SimpleReelModel, String) -> Unit,
    onUserClick: (String) -> Unit
) {
    // This call differs from ReelCommentNotificationEntry only by remark = true and by leaving out
    // thumbnailUrl. Keep both field lists in step when ReelCommentItem gains parameters.
    ReelCommentItem(
        id = notification.id,
        reelModel = notification.reelModel,
        commentId = notification.commentId,
        userId = notification.userId,
        userAvatarUrl = notification.userAvatarUrl,
        userName = notification.userName,
        userPremium = notification.isUserPremium,
        userOfficial = notification.isUserOfficial,
        content = notification.content,
        createdAt = notification.createdAt,
        haveRead = notification.haveRead,
        replyUser = notification.replyUser,
        remark = true,
        onReelClick = onReelClick,
        onUserClick = onUserClick
    )
}

@Composable
fun ReelCommentNotificationEntry(
    notification: ReelCommentNotification,
    onReelClick: (String, SimpleReelModel, String) -> Unit,
    onUserClick: (String) -> Unit
) {
    // The thumbnail is read from the same reelModel that onReelClick receives, so the image always
    // matches the reel that opens.
    ReelCommentItem(
        id = notification.id,
        reelModel = notification.reelModel,
        commentId = notification.commentId,
        userId = notification.userId,
        userAvatarUrl = notification.userAvatarUrl,
        userName = notification.userName,
        userPremium = notification.isUserPremium,
        userOfficial = notification.isUserOfficial,
        content = notification.content,
        createdAt = notification.createdAt,
        haveRead = notification.haveRead,
        replyUser = notification.replyUser,
        thumbnailUrl = notification.reelModel.thumbnailUrl,
        remark = false,
        onReelClick = onReelClick,
        onUserClick = onUserClick
    )
}

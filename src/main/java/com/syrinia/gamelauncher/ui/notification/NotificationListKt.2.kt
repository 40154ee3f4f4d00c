package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R

// Square placeholder with a centered "banned" icon.
@Composable
fun BannedIcon() {
    // The box's TopStart alignment doesn't place the icon; the Image's own align(Alignment.Center)
    // overrides it, centering a 17dp-tall icon in the 40dp square.
    Box(
        modifier = Modifier
            .background(oxoBlack)
            .size(40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_banned),
            contentDescription = null,
            modifier = Modifier
                .height(17.dp)
                .align(Alignment.Center),
        )
    }
}

@Composable
fun CommentMentionItem (
    notification: NotificationListItem.Notification.CommentMentionNotification,
    onClick: (postId: String, categoryId: String, postType: String) -> Unit,
    onUserClick: (userId: String) -> Unit
) {
    with(notification) {
        // Mentions render through CommentNotificationItem; with(notification) lets each field pass
        // by name, and both callbacks are forwarded unchanged.
        CommentNotificationItem(
            id = id,
            postId = postId,
            commentId = commentId,
            userId = userId,
            userAvatarUrl = userAvatarUrl,
            userName = userName,
            userPremium = isUserPremium,
            userOfficial = isUserOfficial,
            postBanned = isPostBanned,
            commentBanned = isCommentBanned,
            content = content,
            createdAt = createdAt,
            haveRead = haveRead,
            replyUser = replyUser,
            onClick = onClick,
            onUserClick = onUserClick,
        )
    }
}

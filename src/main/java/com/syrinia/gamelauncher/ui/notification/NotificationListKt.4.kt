package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toReadableString
import com.syrinia.gamelauncher.R

/**
 * Card for a like on one of the user's posts. Tapping the card reports the post id and the
 * notification id. Tapping the avatar reports only the liker's user id.
 */
@Composable
fun PostLikedNotificationItem(
    notification: NotificationListItem.Notification.PostLikedNotification,
    onClick: (postId: String, id: String) -> Unit,
    onUserClick: (userId: String) -> Unit
) {
    // clickable comes before padding, so the whole card, padding included, is the tap target.
    // Unread items get deepGray and read items get deepBlack.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 8.dp)
            .background(color = if (notification.haveRead) deepBlack else deepGray)
            .clickable {
                onClick(notification.postId, notification.id)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this row whatever width the optional thumbnail leaves, so long
            // names wrap instead of pushing the thumbnail off screen.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 32dp box is 1dp larger than the avatar, so the like badge in the bottom end
                // corner sits over the avatar's edge.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        // Click on the avatar without a ripple
                        .then(Modifier.composed {
                            // remember needs a composition, which composed supplies. Each avatar
                            // box keeps its own interaction source across recompositions.
                            clickable(interactionSource = remember {
                                MutableInteractionSource()
                            }, indication = null, onClick = {
                                onUserClick(notification.userId)
                            })
                        }),
                    contentAlignment = Alignment.TopStart
                ) {
                    UserAvatar(
                        avatarUrl = notification.userAvatarUrl,
                        size = 31.dp,
                        isPremium = notification.isUserPremium,
                        isOfficial = notification.isUserOfficial,
                        modifier = Modifier.align(Alignment.Center)
                    )
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it with
                    // the content color.
                    Icon(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.ic_notify_like),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = annotatedStringResource(
                        id = R.string.notification_center_post_liked,
                        notification.userName
                    ),
                    style = OXOTheme.typography.body2.copy(
                        color = Color.White,
                        lineHeight = 1.4.em
                    )
                )
            }
            // The thumbnail slot and its spacer appear only when the post has a photo. A banned
            // post shows BannedIcon and never loads the image.
            if (notification.postPhotoUrl != null) {
                Spacer(modifier = Modifier.width(10.dp))
                if (notification.isPostBanned) BannedIcon()
                else {
                    // Placeholder and error use the same drawable, so a failed load looks the same
                    // as one still in progress. oxoBlack fills behind any transparent parts.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(notification.postPhotoUrl)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .background(oxoBlack),
                        placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
                        error = painterResource(id = R.drawable.ic_cat_deepgray),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            )
        )
    }
}

/**
 * Reuses the comment card layout. onClick receives the post id, the comment id and the
 * notification id, in that order.
 */
@Composable
fun PostRepliedNotificationItem(
    notification: NotificationListItem.Notification.PostRepliedNotification,
    onClick: (postId: String, commentId: String, id: String) -> Unit,
    onUserClick: (userId: String) -> Unit
) {
    CommentNotificationItem(
        id = notification.id,
        postId = notification.postId,
        commentId = notification.commentId,
        userId = notification.userId,
        userAvatarUrl = notification.userAvatarUrl,
        userName = notification.userName,
        userPremium = notification.isUserPremium,
        userOfficial = notification.isUserOfficial,
        postBanned = notification.isPostBanned,
        commentBanned = notification.isCommentBanned,
        content = notification.content,
        postPhotoUrl = notification.postPhotoUrl,
        linkUrl = notification.linkUrl,
        createdAt = notification.createdAt,
        haveRead = notification.haveRead,
        replyUser = notification.replyUser,
        onClick = onClick,
        onUserClick = onUserClick
    )
}

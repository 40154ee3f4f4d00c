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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toReadableString
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import org.threeten.bp.ZonedDateTime

@Composable
fun ReelCommentNotificationItem(
    notificationId: String,
    reel: SimpleReelModel,
    commentId: String,
    userId: String,
    avatarUrl: String,
    userName: String,
    isVip: Boolean,
    isVerified: Boolean,
    content: String,
    badgeUrl: String? = null,
    timestamp: ZonedDateTime,
    isUnread: Boolean,
    replyUser: ReplyUser? = null,
    mentionsMe: Boolean = false,
    onReplyClick: (notificationId: String, reel: SimpleReelModel, commentId: String) -> Unit,
    onUserClick: (userId: String) -> Unit
) {
    // Background and clickable come before padding, so both the colour and the touch area cover
    // the padded edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isUnread) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(
                onClick = remember(onReplyClick, notificationId, reel, commentId) {
                    {
                        onReplyClick(notificationId, reel, commentId)
                    }
                }
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This inner clickable takes the tap, so touching the avatar calls onUserClick and
                // never the card's onReplyClick.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .then(Modifier.composed {
                            // Click without ripple indication
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                onUserClick(userId)
                            }
                        }),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 31dp avatar is centred in a 32dp box, so the comment icon pinned to
                    // BottomEnd overlaps its corner.
                    UserAvatar(
                        url = avatarUrl,
                        modifier = Modifier.align(Alignment.Center),
                        size = 31.dp,
                        isVip = isVip,
                        isVerified = isVerified,
                    )
                    Icon(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.ic_notify_comment),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                }
                Spacer(modifier = Modifier.width(10.dp))
                // The mention text needs both a reply target and mentionsMe. If mentionsMe is true
                // but replyUser is null, the plain reel text is shown.
                Text(
                    text = annotatedStringResource(
                        id = if (replyUser != null && mentionsMe)
                            R.string.notification_comment_mention_me
                        else
                            R.string.notification_comment_reel,
                        args = arrayOf(userName)
                    ),
                    modifier = Modifier.weight(1f),
                    style = OXOTheme.typography.body2.copy(
                        color = Color.White,
                        lineHeight = 1.4.em
                    )
                )

                // Without a badge, neither the spacer nor the image is added, and the title fills
                // the row.
                if (badgeUrl != null) {
                    Spacer(modifier = Modifier.width(10.dp))
                    // Placeholder and error use the same drawable, so a failed load looks the same
                    // as one still loading.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(badgeUrl)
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
        // This is cut to one line with an ellipsis, so a long mention can push the content out of
        // view.
        Text(
            text = buildAnnotatedString{
                // The trailing space separates the mention from the content. With empty content,
                // only "@name " is shown.
                if (replyUser != null) {
                    withStyle(
                        style = SpanStyle(color = blue, fontWeight = FontWeight.SemiBold)
                    ) {
                        append("@${replyUser.displayName} ")
                    }
                }
                if (content.isNotEmpty()) {
                    append(content)
                }
            },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em
            )
        )
        Text(
            text = timestamp.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

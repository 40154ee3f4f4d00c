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
import androidx.compose.ui.res.stringResource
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
import com.syrinia.gamelauncher.ui.user.activity.CommentBannedText
import org.threeten.bp.ZonedDateTime

@Composable
fun CommentNotificationItem(
    id: String,
    postId: String,
    commentId: String,
    userId: String,
    avatarUrl: String,
    userName: String,
    isVerified: Boolean,
    isOfficial: Boolean,
    isAttachmentBanned: Boolean,
    isCommentBanned: Boolean,
    text: String,
    attachmentUrl: String? = null,
    linkUrl: String? = null,
    createdAt: ZonedDateTime,
    isUnread: Boolean,
    replyUser: ReplyUser? = null,
    onReplyClick: (String, String, String) -> Unit,
    onUserClick: (String) -> Unit
) {
    // The item's own background, click target and padding belong here, so the padding is applied
    // after `clickable` and taps on the padded edge still count. Unread items use `deepBlack` and
    // read items use `deepGray`.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isUnread) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(
                onClick = { onReplyClick(id, postId, commentId) }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // This is the avatar tap target. Its own `clickable` takes the tap, so a press
                // here calls `onUserClick` rather than `onReplyClick`.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        // Clickable without a ripple indication
                        .composed {
                            // Remembered inside `composed`, so each use of the modifier gets its
                            // own interaction source that survives recomposition.
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { onUserClick(userId) }
                            )
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The avatar is 31dp inside a 32dp box.
                    UserAvatar(
                        userPicUrl = avatarUrl,
                        31.dp,
                        isVerified = isVerified,
                        isOfficial = isOfficial,
                        modifier = Modifier.align(Alignment.Center),
                    )
                    // Drawn after the avatar, so the badge sits on top of it at the bottom-end
                    // corner.
                    Icon(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.ic_notify_comment),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                Spacer(modifier = Modifier.width(10.dp))

                // The weight makes the headline take the leftover width, which pushes any
                // attachment thumbnail to the far end of the row. With no `replyUser` it uses the
                // "replied" string, otherwise the "mention" string.
                Text(
                    modifier = Modifier.weight(1f),
                    text = annotatedStringResource(
                        id = if (replyUser == null) R.string.notification_center_post_replied else R.string.notification_comment_mention_me,
                        userName
                    ),
                    style = OXOTheme.typography.body2.copy(
                        color = Color.White,
                        lineHeight = 1.4.em,
                    ),
                )

                // The thumbnail slot appears only when an attachment URL exists. A banned
                // attachment shows `BannedIcon` instead of loading the image.
                if (attachmentUrl != null) {
                    Spacer(modifier = Modifier.width(10.dp))
                    if (isAttachmentBanned) {
                        BannedIcon()
                    } else {
                        // The same drawable serves as placeholder and error, so a failed load
                        // looks like one still in progress.
                        AsyncImage(
                            modifier = Modifier
                                .size(40.dp)
                                .background(oxoBlack),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(attachmentUrl)
                                .build(),
                            contentDescription = null,
                            placeholder = painterResource(R.drawable.ic_cat_deepgray),
                            error = painterResource(R.drawable.ic_cat_deepgray),
                            contentScale = ContentScale.Crop
                        )

                    }
                }
            }
        }
        // For a banned comment, the banned notice replaces the whole preview line.
        if (isCommentBanned) {
            CommentBannedText(fontColor = lightGrey)
        } else {
            Text(
                text = buildAnnotatedString {
                    // The mentioned user comes first in blue semibold, followed by a space before
                    // the body.
                    if (replyUser != null) withStyle(
                        SpanStyle(
                            color = blue,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append("@${replyUser.displayName} ")
                    }
                    // The fallback order is body text, then a link placeholder, then a photo
                    // placeholder. A reply with empty text and no link shows only the @mention.
                    if (text.isNotEmpty()) append(text) else {
                        val linkUrla = linkUrl
                        if (!linkUrla.isNullOrEmpty()) {
                            append(stringResource(R.string.link_text_placeholder))
                        } else {
                            if (replyUser == null) {
                                append(stringResource(R.string.photo_text_placeholder))
                            }
                        }
                    }
                },
                style = OXOTheme.typography.body2.copy(
                    color = lightGrey,
                    lineHeight = 1.4.em,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The timestamp is always shown, even for banned comments.
        Text(
            text = createdAt.toReadableString(
                LocalContext.current
            ),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

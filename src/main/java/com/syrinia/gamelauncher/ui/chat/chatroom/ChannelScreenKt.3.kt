package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.extension.formatInMessage
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import org.threeten.bp.ZonedDateTime

@Composable
fun MessageTimeLabel(
    time: ZonedDateTime
) {
    // Formatting needs the Context of the current composition.
    val timeString = time.formatInMessage(LocalContext.current)

    // A full-width box with centred content keeps the label in the middle of the list, whichever
    // side the messages sit on.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier
                .background(
                    color = darkenBlack,
                    shape = RoundedCornerShape(50.dp)
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 6.dp
                ),
            text = timeString,
            color = lightGrey,
            style = OXOTheme.typography.body3
        )
    }
}


@Composable
fun MessageActionMenu(
    isMine: Boolean,
    messageId: String,
    onResendClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Each item passes messageId to its callback before dismissing the menu.
    OXODropdownMenu(
        expanded = isMine,
        onDismissRequest = onDismissRequest,
        content = {
            DropdownMenuItem(
                onClick = {
                    onResendClick(messageId)
                    onDismissRequest()
                },
                content = {
                }
            )
            DropdownMenuItem(
                onClick = {
                    onDeleteClick(messageId)
                    onDismissRequest()
                },
                content = {
                }
            )
        }
    )
}

/**
 * 消息行，显示头像、消息内容和发送信息
 * @param entity 消息实体
 * @param profile 用户信息。当用户信息为 null 时，显示默认头像
 * @param onImageClick 图片点击事件
 */
@Composable
fun MessageRow(
    entity: MessageEntity,
    profile: UserProfile?,
    isOwnMessage: Boolean,
    onImageClick: (String) -> Unit,
    onResendClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onUserClick: (String) -> Unit
) {
    val content = entity.messageContent

    // End alignment pushes own messages to the right edge. Others' messages stay at the start.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isOwnMessage) Alignment.End else Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // Own messages put the send info left of the bubble and show no avatar. Others'
            // messages put the avatar left and the send info right. The avatar uses the default
            // drawable and no badges when profile is null, and a click then does nothing.
            if (isOwnMessage) {
                // 消息发送信息
                MessageSendInfo(
                    entity = entity,
                    onResendClick = onResendClick,
                    onDeleteClick = onDeleteClick
                )

                Spacer(modifier = Modifier.width(8.dp))

            } else {
                // 用户头像
                UserAvatar(
                    url = profile?.photoUrl ?: R.drawable.ic_default_avatar,
                    size = 40.dp,
                    isSubscribed = profile?.isSubscribed ?: false,
                    isOfficial = profile?.isOfficial ?: false,
                    modifier = Modifier
                        .align(Alignment.Top),
                    onClick = { profile?.let { onUserClick(it.uid) } }
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            // 消息内容
            ChatMessageContent(
                content = content,
                requestId = entity.requestId,
                isMine = isOwnMessage,
                onImageClick = onImageClick,
                modifier = Modifier
                    .sizeIn(
                        maxWidth = if (isOwnMessage) 208.dp else 192.dp
                    ),
            )

            // Gives the bubble the same 8dp gap to the send info as the own-message branch.
            if (!isOwnMessage) {
                Spacer(modifier = Modifier.width(8.dp))
                // 消息发送信息
                MessageSendInfo(
                    entity = entity,
                    onResendClick = onResendClick,
                    onDeleteClick = onDeleteClick
                )
            }
        }

        // Accepted content adds a 24dp gap and a divider below the message row, while other
        // content types end at the row.
        if (entity.messageContent is MessageContent.Accepted) {
            Spacer(modifier = Modifier.height(24.dp))
            AcceptedDivider()
        }
    }
}

/**
 * 频道信息消息
 */
@Composable
private fun ChannelInfoMessage(
    channelInfo: Channel?,
    adminUser: UserProfile,
    onAvatarClick: () -> Unit = {}
) {
    // Avatar badges come from adminUser, not from the channel. A null channelInfo shows the
    // default avatar and no title.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // 频道头像
        UserAvatar(
            url = channelInfo?.photoUrl ?: R.drawable.ic_default_avatar,
            size = 60.dp,
            isSubscribed = adminUser.isSubscribed,
            isOfficial = adminUser.isOfficial,
            shape = RoundedCornerShape(32.dp),
            onClick = onAvatarClick
        )

        Spacer(modifier = Modifier.height(8.dp))

        // 频道标题
        Row {
            // The Row stays in the layout but is empty when channelInfo is null.
            channelInfo?.let { title ->
                Text(text = title.name, style = OXOTheme.typography.body1)
            }
        }

    }
}

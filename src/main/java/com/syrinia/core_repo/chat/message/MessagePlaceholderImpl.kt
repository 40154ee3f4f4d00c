/*
 * This builds a message's preview string. Text content is returned as it is. Images, acceptances
 * and everything else map to localized string resources, and image previews read differently for
 * the current user's own messages than for other people's.
 */
package com.syrinia.core_repo.chat.message

import android.content.Context
import com.syrinia.core_repo.R
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MessagePlaceholderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userSession: UserSession,
    private val userRepo: com.syrinia.core_repo.user.UserRepo
) : MessagePlaceholder {
    override suspend fun format(messageEntity: MessageEntity): String {
        // A null sender is treated as not the current user's message.
        val isMyMessage =
            messageEntity.senderUserId?.let { userSession.isMe(it) } ?: false
        return when (messageEntity.messageContent) {
            is MessageContent.Text -> {
                messageEntity.messageContent.content
            }

            is MessageContent.Image -> {
                if (isMyMessage) {
                    context.getString(R.string.chat_my_image_preview_msg)
                } else {
                    // The sender's display name comes from the user repository. A null sender, an
                    // unknown user or a null name all fill the placeholder with an empty string.
                    context.getString(
                        R.string.chat_user_image_preview_msg,
                        messageEntity.senderUserId?.let { userRepo.getUser(it) }?.displayName ?: ""
                    )
                }
            }

            is MessageContent.Accepted -> {
                context.getString(R.string.chat_accepted_msg)
            }

            else -> {
                // Null content and any content type not matched above fall through to this generic
                // text.
                context.getString(R.string.chat_unknown_msg_type)
            }
        }
    }
}

/*
 * Turns a stored message entity into a message row by asking the session whether the sender is the
 * current user and loading the sender's profile.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject

class MessageModelMapper @Inject constructor(
    private val userSession: UserSession,
    private val userRepo: UserRepo,
) {
    suspend fun map(messageEntity: MessageEntity): MessageModel.Message {
        // A null sender id counts as not self.
        val isSelf = messageEntity.senderUserId?.let {
            userSession.isMe(it)
        } ?: false
        return MessageModel.Message(
            messageEntity,
            userRepo.getUser(messageEntity.senderUserId ?: ""),
            isSelf
        )
    }
}

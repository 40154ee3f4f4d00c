/*
 * Turns a server channel into a stored row. The unread count comes from the caller. The preview
 * comes from looking up the last message through MessageRepo by its reference and formatting it.
 */
package com.syrinia.core_repo.chat.channel

import com.syrinia.core_repo.chat.firestore.model.ChannelObject
import com.syrinia.core_repo.chat.message.MessagePlaceholderImpl
import com.syrinia.core_repo.chat.message.MessageRepo
import javax.inject.Inject

class ChannelObjToEntityMapper @Inject constructor(
    private val messageRepo: MessageRepo,
    private val messagePlaceholder: MessagePlaceholderImpl,
) {
    /** The preview is the channel's last message as a short text, or "" when it has none. */
    suspend fun map(channelObject: ChannelObject, unreadCount: Long): ChannelEntity {
        val lastMessage = channelObject.lastMessageReference?.let { messageRepo.getMessageByReference(it) }
        // hasFailedMessages is left at false, so inserting a mapped row clears any stored failure
        // flag.
        return ChannelEntity(
            id = channelObject.id,
            unreadCount = unreadCount,
            members = channelObject.members,
            previewMessage = lastMessage?.let { messagePlaceholder.format(it) }.orEmpty(),
            timestamp = channelObject.timestamp,
        )
    }
}

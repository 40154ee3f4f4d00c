/*
 * This converts a MessageObject into a MessageEntity. Ids, sender, channel and timestamp are
 * copied across directly, and the content is rebuilt through Moshi.
 */
package com.syrinia.core_repo.chat.message

import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.chat.firestore.model.MessageObject
import com.squareup.moshi.Moshi
import javax.inject.Inject

class MessageObjToEntityMapper @Inject constructor(
    val moshi: Moshi
) {

    fun map(messageObject: MessageObject): MessageEntity {
        // The whole object is serialized to JSON and parsed back as MessageContent, so the content
        // is read from the object's own fields. A null result from fromJson stays null in the
        // entity.
        val jsonString = moshi.adapter(MessageObject::class.java).toJson(messageObject)
        val messageContent = moshi.adapter(MessageContent::class.java).fromJson(jsonString)
        // sendState is not passed here, so it takes the entity default of Success.
        return MessageEntity(
            requestId = messageObject.requestId,
            senderUserId = messageObject.senderUserId,
            timestamp = messageObject.timestamp.toZonedDateTime(),
            messageId = messageObject.id,
            messageContent = messageContent,
            channelId = messageObject.channelId,
        )
    }
}

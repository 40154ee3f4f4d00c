/*
 * This is the contract for chat messages within channels. It covers sending and resending, lookup
 * by id or Firestore reference, paged reads around a timestamp, streams of new messages and update
 * events, marking messages read, moving messages between channels, and deleting local copies.
 */
package com.syrinia.core_repo.chat.message

import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.flow.Flow
import kotlin.Pair

interface MessageRepo {
    suspend fun sendMessage(
        channelId: String,
        requestId: String,
        messageContent: MessageContent
    )

    /**
     * This looks up a message from a Firestore DocumentReference, and the result is null when
     * there is no match.
     */
    suspend fun getMessageByReference(reference: DocumentReference): MessageEntity?

    suspend fun getMessage(channelId: String, messageId: String): MessageEntity?

    suspend fun getMessagesAfter(
        channelId: String,
        startAfter: Long,
        limit: Int,
        cacheFirst: Boolean = true
    ): List<MessageEntity>

    /**
     * Both paged reads default cacheFirst to true, so callers who omit it take that path.
     */
    suspend fun getMessagesBefore(
        channelId: String,
        endAt: Long,
        limit: Int,
        cacheFirst: Boolean = true
    ): List<MessageEntity>

    fun observeNewMessages(channelId: String, startAfter: Long): Flow<List<MessageEntity>>

    suspend fun notifyMessageReadAll(channelId: String)

    suspend fun migrateMessages(originalChannelId: String, targetChannelId: String)

    suspend fun deleteLocalMessages(channelId: String)

    /**
     * This overload emits each MessageUpdateEvent paired with a String, while the channel-scoped
     * overload below emits the events alone.
     */
    fun observeMessageUpdate(): Flow<Pair<String, MessageUpdateEvent>>

    fun observeMessageUpdate(channelId: String): Flow<MessageUpdateEvent>

    suspend fun deleteMessage(channelId: String, messageId: String)

    suspend fun resendMessage(messageId: String)

    suspend fun updateUnsentMessagesState(channelId: String)
}

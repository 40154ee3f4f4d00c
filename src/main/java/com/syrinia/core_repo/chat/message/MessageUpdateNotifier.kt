package com.syrinia.core_repo.chat.message

import kotlinx.coroutines.flow.Flow

/**
 * This interface is to provide the message update events.
 */
interface MessageUpdateNotifier {
    suspend fun notifyMessageUpdate(channelId: String, event: MessageUpdateEvent)
    fun observeMessageUpdate(channelId: String): Flow<MessageUpdateEvent>
    /**
     * Covers all channels, pairing each event with its channel id.
     */
    fun observeMessageUpdate(): Flow<Pair<String, MessageUpdateEvent>>
}

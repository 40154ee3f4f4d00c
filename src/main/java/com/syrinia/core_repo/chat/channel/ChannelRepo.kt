package com.syrinia.core_repo.chat.channel

import kotlinx.coroutines.flow.Flow

/** The signed-in user's chat channels as kept on this device. */
interface ChannelRepo {
    fun observeChannelsByUser(): Flow<List<ChannelEntity>>

    /** Fetches the user's channels from the server and stores them. */
    suspend fun refreshChannels(userId: String)

    /** The unread messages of all stored channels together. */
    fun observeUnreadCount(): Flow<Long>

    suspend fun deleteChannel(channelId: String)

    suspend fun getLocalChannels(userId: String): List<ChannelEntity>

    /** Moves the messages of each channel in fromIds into toId and drops the old channels. */
    suspend fun migrateChannels(fromIds: List<String>, toId: String)
}

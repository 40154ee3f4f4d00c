/*
 * Room runs this SQL against the chat_channels table. The suspend methods run once. The two
 * observe methods return Flows that Room re-runs on every write to the table, so each insert,
 * unread change or delete reaches both the ordered list and the total.
 */
package com.syrinia.core_repo.chat.channel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelDao {

    /**
     * REPLACE swaps the whole row, so a re-stored channel takes the passed unread count and
     * failure flag, not the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(channel: ChannelEntity)

    @Query("SELECT * FROM chat_channels WHERE id = :channelId")
    suspend fun getChannel(channelId: String): ChannelEntity?

    @Query("SELECT * FROM chat_channels ORDER BY timestamp DESC")
    suspend fun getChannels(): List<ChannelEntity>

    @Query("SELECT * FROM chat_channels ORDER BY timestamp DESC")
    fun observeChannels(): Flow<List<ChannelEntity>>

    /**
     * COALESCE turns the NULL that SUM gives over an empty table into 0.
     */
    @Query("SELECT COALESCE(SUM(unreadCount), 0) FROM chat_channels")
    fun observeUnreadCount(): Flow<Long>

    @Query("UPDATE chat_channels SET unreadCount = :count WHERE id = :channelId")
    suspend fun updateUnreadCount(channelId: String, count: Long)

    /** Never goes below zero. */
    @Query("UPDATE chat_channels SET unreadCount = MAX(unreadCount - :count, 0) WHERE id = :channelId")
    suspend fun reduceUnreadCount(channelId: String, count: Int)

    @Query("UPDATE chat_channels SET unreadCount = 0 WHERE id = :channelId")
    suspend fun clearUnreadCount(channelId: String)

    @Query("DELETE FROM chat_channels WHERE id = :channelId")
    suspend fun delete(channelId: String)

    @Query("DELETE FROM chat_channels")
    suspend fun deleteAll()
}

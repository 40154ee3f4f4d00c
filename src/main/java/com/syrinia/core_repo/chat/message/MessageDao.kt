/*
 * Room access to the chat_messages table, shared by the lookups, page queries, deletes and channel
 * rewrite below. The paged and observed queries filter one channel by timestamp and return rows
 * newest first. The Flow query is re-run by Room whenever the table changes, so inserts, updates
 * and deletes made through the other methods reach its collectors.
 */
package com.syrinia.core_repo.chat.message

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {

    @Query("DELETE FROM chat_messages WHERE channelId = :channelId")
    abstract suspend fun deleteChannelMessages(channelId: String)

    @Query("DELETE FROM chat_messages")
    abstract suspend fun deleteAll()

    /**
     * REPLACE means that a clash on the messageId primary key or on the unique requestId index
     * deletes the old row and inserts this one, so a resent message with a known requestId
     * replaces its earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(message: MessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(messages: List<MessageEntity>)

    /**
     * This is not a suspend function, so it blocks the calling thread. It matches the existing row
     * by messageId.
     */
    @Update
    abstract fun update(message: MessageEntity)

    @Query("DELETE FROM chat_messages WHERE messageId = :messageId")
    abstract suspend fun deleteMessage(messageId: String)

    @Query("SELECT * FROM chat_messages WHERE messageId = :messageId")
    abstract suspend fun getMessage(messageId: String): MessageEntity?

    @Query("SELECT * FROM chat_messages WHERE channelId = :channelId")
    abstract suspend fun getMessages(channelId: String): List<MessageEntity>

    /**
     * startAfter is exclusive, and sorting descending before LIMIT keeps the newest rows. For
     * example, timestamps 1..100 with startAfter 0 and limit 20 return 100 down to 81, not 1 to
     * 20.
     */
    @Query(
        """
            SELECT * FROM chat_messages
            WHERE channelId = :channelId AND timestamp > :startAfter
            ORDER BY timestamp DESC
            LIMIT :limit
        """
    )
    abstract suspend fun getMessagesAfter(
        channelId: String,
        startAfter: Long,
        limit: Int = 20
    ): List<MessageEntity>

    /**
     * endAt is inclusive, so the message stamped exactly at endAt is returned too. With limit 20
     * this gives the 20 newest rows at or before endAt.
     */
    @Query(
        """
            SELECT * FROM chat_messages
            WHERE channelId = :channelId AND timestamp <= :endAt
            ORDER BY timestamp DESC
            LIMIT :limit
        """
    )
    abstract suspend fun getMessagesBefore(
        channelId: String,
        endAt: Long,
        limit: Int = 20
    ): List<MessageEntity>

    /**
     * This query has no LIMIT, so every emission carries the whole set of messages newer than
     * startAfter.
     */
    @Query(
        """
            SELECT * FROM chat_messages
            WHERE channelId = :channelId AND timestamp > :startAfter
            ORDER BY timestamp DESC
        """
    )
    abstract fun observeNewMessages(channelId: String, startAfter: Long): Flow<List<MessageEntity>>


    /**
     * This moves every message of the old channel to the new channel id in a single statement.
     */
    @Query("UPDATE chat_messages SET channelId = :newChannelId WHERE channelId = :oldChannelId")
    abstract suspend fun updateChannelId(oldChannelId: String, newChannelId: String)

    @Query("SELECT * FROM chat_messages WHERE channelId = :channelId AND sendState = :sendState")
    abstract suspend fun getMessagesBySendState(channelId: String, sendState: MessageSendState): List<MessageEntity>
}

/*
 * This is one stored chat message, keyed by messageId and tied to a channel.
 */
package com.syrinia.core_repo.chat.message

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import org.threeten.bp.ZonedDateTime

/**
 * SQLite treats NULLs as distinct, so many rows may have a null requestId. Two rows with the same
 * non-null requestId conflict, and the Dao's REPLACE inserts resolve that by dropping the older
 * row.
 */
@Entity(
    tableName = "chat_messages",
    indices = [
        Index(value = ["requestId"], unique = true)
    ]
)
/**
 * sendState defaults to Success, so entities built without it count as sent.
 */
data class MessageEntity(
    @PrimaryKey
    @ColumnInfo(name = "messageId")
    val messageId: String,

    @ColumnInfo(name = "channelId")
    val channelId: String,

    @ColumnInfo(name = "requestId")
    val requestId: String?,

    @ColumnInfo(name = "senderUserId")
    val senderUserId: String?,

    @ColumnInfo(name = "timestamp")
    val timestamp: ZonedDateTime,

    @ColumnInfo(name = "messageContent")
    val messageContent: MessageContent?,

    @ColumnInfo(name = "sendState")
    val sendState: MessageSendState = MessageSendState.Success

)

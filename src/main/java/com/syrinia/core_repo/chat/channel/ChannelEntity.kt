package com.syrinia.core_repo.chat.channel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chat channel as stored locally; members are kept as one comma-joined column. */
@Entity(tableName = "chat_channels")
data class ChannelEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "unreadCount")
    val unreadCount: Long,

    @ColumnInfo(name = "members")
    val members: List<String>,

    @ColumnInfo(name = "previewMessage", defaultValue = "")
    val previewMessage: String = "",

    @ColumnInfo(name = "timestamp", defaultValue = "0")
    val timestamp: Long = 0L,

    @ColumnInfo(name = "hasFailedMessage", defaultValue = "0")
    val hasFailedMessages: Boolean = false,
)

/*
 * Maps one row of the Room table "posts" to an immutable data class, with each property stored
 * under the column name given in its annotation. Every property is non-null, so Room creates every
 * column as NOT NULL, and createdAt as a Date needs a registered type converter to be stored.
 */
package com.syrinia.core_repo.post

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Use of this deprecated class draws compiler warnings. Room stores the Boolean columns as
 * integers, so the "0" default on is_author_subscribed makes rows that lack the value read back as
 * false.
 */
@Deprecated("to be removed")
@Entity(tableName = "posts")
data class PostEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "message")
    val message: String,
    @ColumnInfo(name = "photo_url")
    val photoUrl: String,
    @ColumnInfo(name = "author_id")
    val authorId: String,
    @ColumnInfo(name = "author_name")
    val authorName: String,
    @ColumnInfo(name = "author_avatar")
    val authorAvatar: String,
    @ColumnInfo(name = "forum_id")
    val forumId: String,
    @ColumnInfo(name = "forum_language")
    val forumLanguage: String,
    @ColumnInfo(name = "game_name")
    val gameName: String,
    @ColumnInfo(name = "view_count")
    val viewCount: Long,
    @ColumnInfo(name = "like_count")
    val likeCount: Long,
    @ColumnInfo(name = "like_state")
    val likeState: Boolean,
    @ColumnInfo(name = "comment_count")
    val commentCount: Long,
    @ColumnInfo(name = "state")
    val state: Int,
    @ColumnInfo(name = "type")
    val type: Int,
    @ColumnInfo(name = "created_at")
    val createdAt: Date,
    @ColumnInfo(name = "is_author_subscribed",defaultValue = "0")
    val isAuthorSubscribed: Boolean
)

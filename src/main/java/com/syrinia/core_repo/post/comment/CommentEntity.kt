/*
 * Serves both as the Moshi model for a post comment and as the Room row in "post_comments", so a
 * parsed comment can be stored unchanged. Most column names match their JSON keys, but createdAt
 * is read from "createAt" and forumItemId from "forumItemUuid". Both timestamps use the
 * ZonedDateTimeString qualifier to pick their adapter. The @Embedded objects spread their fields
 * into extra columns of the same row.
 */
package com.syrinia.core_repo.post.comment

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Moshi's generated adapter uses the Kotlin defaults when a key is absent. A comment without
 * "isBanned" therefore parses with false, and one without "link" parses with null. A missing or
 * null "user" makes parsing fail, because it has no default.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "post_comments")
data class CommentEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey
    @Json(name = "id")
    val id: String,
    @ColumnInfo(name = "createAt")
    @ZonedDateTimeString
    @Json(name = "createAt")
    val createdAt: ZonedDateTime,
    @ColumnInfo(name = "updatedAt")
    @ZonedDateTimeString
    @Json(name = "updatedAt")
    val updatedAt: ZonedDateTime,
    @ColumnInfo(name = "forumItemId")
    @Json(name = "forumItemUuid")
    val forumItemId: String,
    @ColumnInfo(name = "content")
    @Json(name = "content")
    val content: String,
    @ColumnInfo(name = "photoUrl")
    @Json(name = "photoUrl")
    val photoUrl: String?,
    @ColumnInfo(name = "isForumItemBanned", defaultValue = "0")
    @Json(name = "isForumItemBanned")
    val isForumItemBanned: Boolean = false,
    @ColumnInfo(name = "isBanned", defaultValue = "0")
    @Json(name = "isBanned")
    val isBanned: Boolean = false,
    @Embedded
    @Json(name = "replyUser")
    val replyUser: ReplyUser? = null,
    @Embedded
    @Json(name = "link")
    val linkInfo: LinkInfo? = null,
    @Embedded
    @Json(name = "user")
    val user: CommentUser
)

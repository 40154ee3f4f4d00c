/*
 * A comment on a reel, used both as a Room row in reel_comments and as a Moshi JSON model.
 */
package com.syrinia.core_repo.reel.comment

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syrinia.core_repo.post.comment.CommentUser
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Room flattens replyUser and user into columns of this table, so their column names must not
 * clash, which is why ReplyUser uses prefixed names. The createAt and reelsUuid columns are the
 * ones ReelCommentDao sorts and filters by.
 */
@Entity(tableName = "reel_comments")
@JsonClass(generateAdapter = true)
data class ReelCommentEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @Json(name = "id") val id: String,
    @ColumnInfo(name = "createAt")
    @Json(name = "createAt")
    @ZonedDateTimeString
    val createdAt: ZonedDateTime,
    @Json(name = "reelsUuid")
    @ColumnInfo(name = "reelsUuid")
    val reelId: String,
    @Json(name = "content")
    @ColumnInfo(name = "content")
    val content: String,
    @Json(name = "replyUser")
    @Embedded
    val replyUser: ReplyUser? = null,
    @Json(name = "user")
    @Embedded
    val user: CommentUser
)

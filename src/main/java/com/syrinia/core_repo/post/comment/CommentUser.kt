/*
 * Holds a comment author's id, display name, optional photo URL and optional subscription flag,
 * read from JSON under the same names and mapped to Room columns such as userId, the column
 * PostCommentDao filters on.
 */
package com.syrinia.core_repo.post.comment

import androidx.room.ColumnInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentUser(
    @Json(name = "id")
    @ColumnInfo(name = "userId")
    val id: String,
    @Json(name = "displayName")
    @ColumnInfo(name = "userDisplayName")
    val displayName: String,
    @Json(name = "photoUrl")
    @ColumnInfo(name = "userPhotoUrl")
    val photoUrl: String?,
    @Json(name = "isSubscribed")
    @ColumnInfo(name = "isSubscribed")
    val isSubscribed: Boolean? = null
)

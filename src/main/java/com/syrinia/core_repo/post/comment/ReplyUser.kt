/*
 * Holds the user a comment replies to, read from JSON by Moshi and stored by Room under prefixed
 * column names.
 */
package com.syrinia.core_repo.post.comment

import androidx.room.ColumnInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyUser(
    @Json(name = "id") @ColumnInfo(name = "replyUseId") val id: String? = null,
    @Json(name = "displayName") @ColumnInfo(name = "replyUserDisplayName") val displayName: String
)

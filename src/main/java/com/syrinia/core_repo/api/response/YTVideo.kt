/*
 * Holds one video record for Moshi JSON, with each JSON key set by @Json and YTVideoJsonAdapter
 * doing the conversion. Non-null properties without defaults must be present. The three nullable
 * ones may be absent or null, and the four defaulted ones become zero or false when absent. state
 * is decoded through the YtVideoStateQualifier adapter, and likeState uses the key isLikedByUser.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.core_repo.api.serialize.YtVideoStateQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class YTVideo(
    @Json(name = "id")
    val id: String,
    @Json(name = "ytVideoId")
    val ytVideoId: String,
    @Json(name = "ytChannelId")
    val ytChannelId: Int,
    @Json(name = "content")
    val content: String,
    @Json(name = "viewCount")
    val viewCount: Int,
    @Json(name = "ytViewCount")
    val ytViewCount: Int,
    @Json(name = "ytGameId")
    val ytGameId: Int?,
    @Json(name = "gameId")
    val gameId: String?,
    @Json(name = "photoUrl")
    val photoUrl: String?,
    @Json(name = "uploadDate")
    val uploadDate: Date,
    @Json(name = "state")
    @YtVideoStateQualifier
    val state: YtVideoState,
    @Json(name = "commentCount")
    val commentCount: Long = 0L,
    @Json(name = "likeCount")
    val likeCount: Long = 0L,
    @Json(name = "isLikedByUser")
    val likeState: Boolean = false,
    @Json(name = "isBanned")
    val isBanned: Boolean = false
)

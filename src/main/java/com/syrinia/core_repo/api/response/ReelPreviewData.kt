/*
 * Declares the fields of a reel preview as a data class whose Moshi adapter is generated at build
 * time, mapping "id" and "highlightUrl" to reelId and videoUrl.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The eight properties without defaults are required when reading; the six with defaults may be
 * absent, and only photoUrl may be null.
 */
@JsonClass(generateAdapter = true)
data class ReelPreviewData(
    @Json(name = "id")
    val reelId: String,

    @Json(name = "userId")
    val userId: String,

    @Json(name = "gameId")
    val gameId: String,

    @Json(name = "highlightUrl")
    val videoUrl: String,

    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String,

    @Json(name = "duration")
    val duration: Long,

    @Json(name = "width")
    val width: Long,

    @Json(name = "height")
    val height: Long,

    @Json(name = "platform")
    val platform: String = "android",

    @Json(name = "displayName")
    val displayName: String = "",

    @Json(name = "photoUrl")
    val photoUrl: String? = null,

    @Json(name = "isOfficial")
    val isOfficial: Boolean = false,

    @Json(name = "isSubscribed")
    val isSubscribed: Boolean = false,

    @Json(name = "viewCount")
    val viewCount: Long = 0
)

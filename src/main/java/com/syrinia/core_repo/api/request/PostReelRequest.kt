/*
 * Holds the fields of a reel post for Moshi. videoUrl uses the JSON key "highlightUrl" and
 * originalVideoMD5 uses "md5", while md5 and text may be omitted and default to null.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostReelRequest (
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

    @Json(name = "highlightId")
    val highlightId: Long,

    @Json(name = "md5")
    val originalVideoMD5: String? = null,

    @Json(name = "text")
    val text: String? = null
)

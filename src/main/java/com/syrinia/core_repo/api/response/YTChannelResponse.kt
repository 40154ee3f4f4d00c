/*
 * Holds one channel record read from JSON. Its four non-null fields are required, while the avatar
 * URL and both counts may be null or absent.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YTChannelResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "ytChannelId")
    val ytChannelId: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "avatarUrl")
    val avatarUrl: String?,
    @Json(name = "subscriberCount")
    val subscriberCount: Int?,
    @Json(name = "viewCount")
    val viewCount: Int?
)

/*
 * Request body pairing a string channel id with a Long view count.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateChannelRequest(
    @Json(name = "channelId")
    val channelId: String,
    @Json(name = "viewCount")
    val viewCount: Long,
)

/*
 * Wraps the channel list from the JSON "items" key and defaults to an empty list.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YTChannelListResponse(
    @Json(name = "items") val channels: List<YTChannel> = emptyList(),
)

/*
 * Models a channel title with its thumbnail set; generateAdapter is false, so no per-class adapter
 * exists.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class YTChannelSnippet(
    @Json(name = "title")
    val title: String,
    @Json(name = "thumbnails")
    val thumbnails: YTChannelThumbnail
)

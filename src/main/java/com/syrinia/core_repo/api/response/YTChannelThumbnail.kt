/*
 * Wraps the thumbnail stored under the JSON key "medium", exposed as the property thumbnail.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class YTChannelThumbnail(
    @Json(name = "medium")
    val thumbnail: YTThumbnail
)

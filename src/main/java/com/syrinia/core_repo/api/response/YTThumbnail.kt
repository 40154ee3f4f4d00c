/*
 * Holds a single thumbnail image, described only by its URL string.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class YTThumbnail(
    @Json(name = "url")
    val url: String
)

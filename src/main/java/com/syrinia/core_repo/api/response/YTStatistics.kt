/*
 * Holds channel statistics, keeping the three counts as strings that callers must parse.
 * hiddenSubscriberCount is a required boolean.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class YTStatistics(
    @Json(name = "viewCount")
    val viewCount: String,
    @Json(name = "subscriberCount")
    val subscriberCount: String,
    @Json(name = "hiddenSubscriberCount")
    val hiddenSubscriberCount: Boolean,
    @Json(name = "videoCount")
    val videoCount: String
)

/*
 * Holds a channel's id with its snippet and statistics; it is marked @Immutable for Compose, and
 * generateAdapter = false asks Moshi codegen for no adapter.
 */
package com.syrinia.core_repo.api.response

import androidx.compose.runtime.Immutable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Immutable
data class YTChannel(
    @Json(name = "id") val id: String,
    @Json(name = "snippet") val snippet: YTChannelSnippet,
    @Json(name = "statistics") val statistics: YTStatistics,
)

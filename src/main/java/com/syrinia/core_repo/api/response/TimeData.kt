/*
 * Moshi model for a required Long read from the JSON key timestamp.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeData(
    @Json(name = "timestamp")
    val timestamp: Long
)

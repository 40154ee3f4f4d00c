/*
 * Moshi model mapping the JSON unixtime field onto a timestamp property.
 */
package com.syrinia.gamelauncher.api.response.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeData2(
    @Json(name = "unixtime")
    val timestamp: Long
)

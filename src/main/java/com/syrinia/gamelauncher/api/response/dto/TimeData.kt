/*
 * Moshi model reading the keyed time service's JSON timestamp field.
 */
package com.syrinia.gamelauncher.api.response.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeData(
    @Json(name = "timestamp")
    val timestamp: Long
)

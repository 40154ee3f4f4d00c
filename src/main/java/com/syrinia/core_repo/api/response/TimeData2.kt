/*
 * Moshi model whose timestamp property is read from the JSON key unixtime.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeData2(
    @Json(name = "unixtime")
    val timestamp: Long
)

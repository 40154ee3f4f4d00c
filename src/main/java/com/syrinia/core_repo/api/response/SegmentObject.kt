/*
 * Describes a segment between a required start and end, with optional text, priority, forward and
 * backward times, and previous and current validation details, all defaulting to null.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentObject(
    @Json(name = "start") val start: Float,
    @Json(name = "end") val end: Float,
    @Json(name = "text") val text: String? = null,
    @Json(name = "priority") val priority: Float? = null,
    @Json(name = "forwardTime") val forwardTime: Float? = null,
    @Json(name = "backwardTime") val backwardTime: Float? = null,
    @Json(name = "prevData") val prevData: ValidationDetail? = null,
    @Json(name = "curData") val curData: ValidationDetail? = null,
)

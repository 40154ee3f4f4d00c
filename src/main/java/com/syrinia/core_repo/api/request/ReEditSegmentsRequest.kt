/*
 * Request body serialized to JSON as one required array of integer segment ids.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReEditSegmentsRequest(
    @Json(name = "selectedSegmentIds")
    val selectedSegmentIds: List<Int>,
)

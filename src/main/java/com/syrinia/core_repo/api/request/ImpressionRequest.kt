package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body whose JSON key "itemIds" holds the ids list.
 */
@JsonClass(generateAdapter = true)
data class ImpressionRequest(
    @Json(name = "itemIds") val ids: List<String>
)

/*
 * Holds a score, a user ID and a rank number, each a required, non-null JSON field.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreRankData(
    @Json(name = "score") val score: Long,
    @Json(name = "userId") val userId: String,
    @Json(name = "rankNumber") val rankNumber: Long
)

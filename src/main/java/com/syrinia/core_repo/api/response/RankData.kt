/*
 * Carries one ranking entry: game and user IDs, a score and a rank number, all non-null.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankData(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "score") val score: Long,
    @Json(name = "userId") val userId: String,
    @Json(name = "rankNumber") val rankNumber: Long,
)

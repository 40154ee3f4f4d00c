/*
 * Moshi-mapped record of a game id, a user rank number and a total, all required.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoardInfo(
  @Json(name = "gameId") val gameId: String,
  @Json(name = "userRankNumber") val userRankNumber: Long,
  @Json(name = "total") val total: Long
)

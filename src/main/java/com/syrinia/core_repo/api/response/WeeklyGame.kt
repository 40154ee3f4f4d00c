/*
 * Holds one game's weekly totals: its id, launch count and play time, all required in the JSON.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklyGame(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "launchCount") val launchCount: Long,
    @Json(name = "playTime") val playTime: Long,
)

/*
 * Wraps a single required game ID, converted by PlayedGameJsonAdapter.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayedGame(
    @Json(name = "gameId") val gameId: String,
)

/*
 * Pairs a gameId string with a hasGame flag, and the annotation asks Moshi to generate its JSON
 * adapter.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OXOGameData(
    @Json(name = "gameId")
    val gameId: String,
    @Json(name = "hasGame")
    val hasGame: Boolean,
)

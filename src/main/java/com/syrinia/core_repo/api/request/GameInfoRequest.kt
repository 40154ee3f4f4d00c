/*
 * Holds three required string fields, each written under a JSON key that matches its own name.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameInfoRequest(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String,
)

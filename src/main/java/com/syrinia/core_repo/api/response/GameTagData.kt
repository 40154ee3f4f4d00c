/*
 * Pairs a required gameId with an optional name that defaults to null, and is marked @Immutable
 * for Compose.
 */
package com.syrinia.core_repo.api.response

import androidx.compose.runtime.Immutable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class GameTagData(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "name") val name: String? = null
)

/*
 * Describes one highlighted game read from JSON; the JSON key "logic" fills type, and otherGameIds
 * and type fall back to an empty list and NONE when their keys are absent.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.api.serialize.HighlightGameTypeQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightGameData (
    @Json(name = "gameId")
    val gameId: String,

    @Json(name = "icon")
    val icon: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "otherGameIds")
    val otherGameIds: List<String> = emptyList(),

    @HighlightGameTypeQualifier
    @Json(name = "logic")
    val type: HighlightGameType = HighlightGameType.NONE,
)

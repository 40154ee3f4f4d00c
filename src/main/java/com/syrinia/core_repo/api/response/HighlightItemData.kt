/*
 * Holds one highlight cut; the JSON key "id" fills cutId, and all three keys are required with no
 * defaults, so an absent key fails parsing.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.HighlightCutState
import com.syrinia.core_repo.api.serialize.HighlightCutStateQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightItemData (
    @Json(name = "id")
    val cutId: Long,

    @Json(name = "gameId")
    val gameId: String,

    @HighlightCutStateQualifier
    @Json(name = "state")
    val state: HighlightCutState
)

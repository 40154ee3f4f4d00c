package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.HighlightCutState
import com.syrinia.core_repo.api.serialize.HighlightCutStateQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 高光剪辑片段信息
 */
@JsonClass(generateAdapter = true)
data class HighlightSegmentData(
    @Json(name = "gameId") val gameId: String,
    @HighlightCutStateQualifier
    @Json(name = "state") val state: HighlightCutState,
    @Json(name = "segments") val segments: List<List<Float>> = emptyList(),
)

/*
 * Holds segment detail data read from JSON and maps several JSON keys to properties with other
 * names, such as speed to effectSpeed.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.FPSMode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each default here matches the value that SegmentsDetailDataJsonAdapter substitutes when the JSON
 * key is absent.
 */
@JsonClass(generateAdapter = true)
data class SegmentsDetailData(
    @Json(name = "forwardTime") val forwardTime: Float = 0f,
    @Json(name = "backwardTime") val backwardTime: Float = 0f,
    @Json(name = "filteredSegments") val filteredSegments: List<SegmentObject> = emptyList(),
    @Json(name = "musicUrl") val effectMusic:String? = null,
    @Json(name = "musicId") val effectMusicId:Long? = null,
    @Json(name = "speed") val effectSpeed:Float? = null,
    @Json(name = "hasEffects") val hasEffects: Boolean = false,
    @Json(name = "mode") val fpsMode: FPSMode? = null,
    @Json(name = "soundPlusTime") val fpsOffsetSeconds: Float = 0f,
    @Json(name = "soundSegments") val soundSegments: List<SegmentObject> = emptyList()
)

/*
 * Holds one highlight's detail: game id, cut state, optional segment detail and an optional raw
 * segment list. Two properties excluded from JSON derive from these: whether validation is
 * required, and which segments to validate.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.FPSMode
import com.syrinia.core_repo.api.serialize.HighlightCutState
import com.syrinia.core_repo.api.serialize.HighlightCutStateQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightDetailData(
    @Json(name = "gameId") val gameId: String,
    @HighlightCutStateQualifier @Json(name = "state") val state: HighlightCutState,
    @Json(name = "segmentsDetail") val segmentsDetail: SegmentsDetailData?,
    @Json(name = "segments") val segments: List<List<Float?>>? = emptyList()
) {

    /**
     * 是否需要验证 - segments 为空时需要验证
     */
    @Json(ignore = true)
    val requireValidation: Boolean
        get() {
            // An omitted key gets the empty default, so both a missing segments key and an
            // explicit null require validation.
            return segments == null || segments.isEmpty()
        }

    @Json(ignore = true)
    val validationSegments: List<SegmentObject>
        get() {
            // Without segment detail there is nothing to validate.
            val detailData = segmentsDetail ?: return emptyList()
            // CS mode returns the sound segments unchanged. Other modes copy each filtered segment
            // with the detail's shared forwardTime and backwardTime, replacing the values each
            // segment carried.
            return if (detailData.fpsMode == FPSMode.CS) {
                detailData.soundSegments
            } else {
                detailData.filteredSegments.map {
                    it.copy(
                        forwardTime = detailData.forwardTime,
                        backwardTime = detailData.backwardTime
                    )
                }
            }
        }


}

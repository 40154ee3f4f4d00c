/*
 * Request body sent as JSON with imgsZipUrl and a numeric highlightId, both required.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightSegmentMultiVerifyRequest(
    @Json(name = "imgsZipUrl")
    val imgZipUrl : String,
    @Json(name = "highlightId")
    val highlightId : Long
)

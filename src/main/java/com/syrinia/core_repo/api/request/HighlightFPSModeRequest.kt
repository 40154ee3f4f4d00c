package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key is "imgsZipUrl" while the property is imgZipUrl.
 */
@JsonClass(generateAdapter = true)
data class HighlightFPSModeRequest(
    @Json(name = "imgsZipUrl")
    val imgZipUrl : String
)

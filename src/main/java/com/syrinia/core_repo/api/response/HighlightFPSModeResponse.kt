/*
 * Wraps the FPS mode reply in one mode field, read through the FPSModeQualifier adapter and
 * defaulting to FPSMode.NONE.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.FPSMode
import com.syrinia.core_repo.api.serialize.FPSModeQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightFPSModeResponse(
    @FPSModeQualifier @Json(name = "mode") val mode: FPSMode = FPSMode.NONE
)

/*
 * Request body naming a game, with optional path and mode that default to null; mode is converted
 * through the FPSModeQualifier adapter.
 */
package com.syrinia.core_repo.api.request

import com.syrinia.core_repo.api.serialize.FPSMode
import com.syrinia.core_repo.api.serialize.FPSModeQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightRequest(
    @Json(name="gameId")
    val gameId : String,
    @Json(name = "path")
    val path : String? = null,
    @FPSModeQualifier
    @Json(name="mode")
    val fpsMode : FPSMode? = null
)

package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON object with a required "lang" and an optional "country" that defaults to null.
 */
@JsonClass(generateAdapter = true)
data class LocaleData(
    @Json(name = "lang") val lang: String,
    @Json(name = "country") val country: String? = null
)

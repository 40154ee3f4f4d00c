/*
 * Holds the required JSON "country" value under the name countryCode.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoLocationResponse(
  @Json(name = "country") val countryCode: String
)

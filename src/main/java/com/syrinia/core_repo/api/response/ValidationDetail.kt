/*
 * Moshi-generated JSON model of kill, death and assist counts; each is null when absent.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationDetail(@Json(name = "kill") val kill: Int? = null, @Json(name = "death") val death: Int? = null, @Json(name = "assist") val assist: Int? = null)

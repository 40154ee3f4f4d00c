/*
 * A Moshi request body whose fields may both be null; originalVideoMD5 is written under the JSON
 * key md5.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckReelRequest(
    @Json(name = "highlightId") val highlightId: Long? = null,
    @Json(name = "md5") val originalVideoMD5: String? = null
)

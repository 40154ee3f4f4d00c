/*
 * Holds one optional read count, null by default, under the "readCount" key.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageReadRequest (
    @Json(name = "readCount")
    val readCount: Int? = null
)

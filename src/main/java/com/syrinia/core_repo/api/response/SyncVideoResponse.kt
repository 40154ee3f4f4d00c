/*
 * Moshi model holding one required flag read from the JSON key hasNew.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncVideoResponse(

    @Json(name = "hasNew")
    val hasNew: Boolean
)

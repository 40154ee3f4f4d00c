/*
 * Moshi data class pairing a target id with a type defaulting to FORUM_ITEM.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostRequest(
    @Json(name = "targetId") val targetId: String,
    @Json(name = "targetType") val postType: String = "FORUM_ITEM",
)

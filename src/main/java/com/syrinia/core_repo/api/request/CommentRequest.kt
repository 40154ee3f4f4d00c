/*
 * A Moshi request body; replyUserId has no default, so callers must pass it even when null, and
 * linkInfo serializes under the key link.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentRequest(
    @Json(name = "content") val content: String,
    @Json(name = "photoUrl") val photoUrl: String? = null,
    @Json(name = "replyUserId") val replyUserId: String?,
    @Json(name = "link") val linkInfo: LinkInfo? = null
)

/*
 * Moshi data class with required gameId and content, a nullable photoUrl without default, and lang
 * and link defaulting to null.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishRequest(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "content") val message: String,
    @Json(name = "photoUrl") val photoUrl: String?,
    @Json(name = "lang") val iso3LangCode: String? = null,
    @Json(name = "link") val linkInfo: LinkInfo? = null,
)

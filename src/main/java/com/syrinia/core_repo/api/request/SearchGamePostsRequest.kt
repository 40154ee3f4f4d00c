/*
 * Search request body naming game ids, locales and forum group ids, each a required list in JSON.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchGamePostsRequest(
    @Json(name = "gameIds")
    val gameIds: List<String>,
    @Json(name = "locales")
    val locales: List<LocaleData>,
    @Json(name = "forumGroupIds")
    val forumGroupIds: List<String>,
)

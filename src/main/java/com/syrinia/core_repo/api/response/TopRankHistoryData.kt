/*
 * Moshi model where hasPlayHistory is required, while topRank and gameIdList default to 0 and an
 * empty list.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopRankHistoryData(
    @Json(name = "hasPlayHistory")
    val hasPlayHistory: Boolean,
    @Json(name = "topRank")
    val topRank: Long = 0L,
    @Json(name = "gameIdList")
    val gameIdList: List<String> = emptyList()
)

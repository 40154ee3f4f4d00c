/*
 * Carries two required Long values, userRankNumber and total, read through its generated Moshi
 * adapter.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreBoardInfo(
    @Json(name = "userRankNumber")
    val userRankNumber: Long,
    @Json(name = "total")
    val total: Long
)

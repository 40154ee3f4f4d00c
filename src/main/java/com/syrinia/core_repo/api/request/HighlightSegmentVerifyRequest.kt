package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 查询精彩片段验证结果请求
 */
@JsonClass(generateAdapter = true)
data class HighlightSegmentVerifyRequest(
    @Json(name = "imgUrls")
    val imgUrls: List<String>,
    @Json(name = "highlightId")
    val highlightId: Long,
)

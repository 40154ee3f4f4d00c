package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Webゲームの進行状況を送信するリクエスト
 */
@JsonClass(generateAdapter = true)
data class WebGamePlayingStatusRequest(
    @Json(name = "score") val score: Long? = null,
    @Json(name = "level") val level: Int? = null,
    @Json(name = "isClear") val isClear: Boolean? = null
)

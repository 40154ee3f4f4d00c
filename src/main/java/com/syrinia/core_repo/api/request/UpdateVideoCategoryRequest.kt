package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 動画カテゴリ更新リクエスト
 */
@JsonClass(generateAdapter = true)
data class UpdateVideoCategoryRequest(
    @Json(name = "gameId") val gameId: String
)

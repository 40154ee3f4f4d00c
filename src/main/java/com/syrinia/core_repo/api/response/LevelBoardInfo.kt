package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * ステージのクリア情報
 *
 * @property clearedAt 自分がステージクリアした場合のクリア日時。自分がクリアしていない場合はnullとなる。
 * @property total このステージをクリアしたユーザー数
 */
@JsonClass(generateAdapter = true)
data class LevelBoardInfo(
        @Json(name = "clearedAt")
        @ZonedDateTimeString
        val clearedAt: ZonedDateTime?,
        @Json(name = "total")
        val total: Long
)

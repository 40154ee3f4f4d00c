package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * ステージクリアしたユーザー
 *
 * @property userId ユーザーID
 * @property clearedAt クリア日時
 */
@JsonClass(generateAdapter = true)
data class LevelClearedUser(
        @Json(name = "userId") val userId: String,
        @ZonedDateTimeString
        @Json(name = "clearedAt") val clearedAt: ZonedDateTime
)

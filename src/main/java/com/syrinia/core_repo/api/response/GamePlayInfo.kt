/*
 * Holds one game's play statistics from JSON; totalPlayTime reads the key totalPlayTimeInHour, and
 * lastPlayedAt is parsed by whatever adapter Moshi registers for the ZonedDateTimeString
 * qualifier.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class GamePlayInfo(
    @Json(name = "gameId")
    val gameId: String,
    @Json(name = "totalPlayTimeInHour")
    val totalPlayTime: Float,
    @Json(name = "totalPlayCount")
    val totalPlayCount: Long,
    @ZonedDateTimeString
    @Json(name = "lastPlayedAt")
    val lastPlayedAt: ZonedDateTime,
)

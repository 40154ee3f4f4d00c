/*
 * Holds one game entry in a list response, read by the Moshi adapter its JsonClass annotation asks
 * for; only gameId and totalPlayTimeInHour are required, customId fills gameUserId, and
 * lastPlayedAt goes through the ZonedDateTimeString qualifier.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class GameResumeListItem(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "totalPlayTimeInHour") val totalPlayTimeInHour: Float,
    @Json(name = "customId") val gameUserId: String? = null,
    @Json(name = "platform") val platform: String? = null,
    @Json(name = "lastPlayedAt") @ZonedDateTimeString val lastPlayedAt: ZonedDateTime? = null
)

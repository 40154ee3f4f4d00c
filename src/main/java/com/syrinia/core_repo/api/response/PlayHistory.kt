/*
 * Holds one play-history record of eight non-null fields: device, game and user IDs plus five Long
 * values; the annotation has Moshi convert it through PlayHistoryJsonAdapter.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayHistory(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "gameId") val gameId: String,
    @Json(name = "periodStart") val periodStart: Long,
    @Json(name = "periodEnd") val periodEnd: Long,
    @Json(name = "playTime") val playTime: Long,
    @Json(name = "userId") val userId: String,
    @Json(name = "lastLaunchTime") val lastLaunchTime: Long,
    @Json(name = "launchCount") val launchCount: Long,
)

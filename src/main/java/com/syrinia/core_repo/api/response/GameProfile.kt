/*
 * Aggregate game stats decoded from JSON, with gameCount read from totalGameCount; @Immutable lets
 * Compose treat instances as stable, and fakeGameProfile returns a fixed sample.
 */
package com.syrinia.core_repo.api.response

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class GameProfile(
    @Json(name = "totalGameCount")
    val gameCount: Long,
    @Json(name = "totalPlayTimeInHour")
    val totalPlayTime: Float,
    @Json(name = "userCreatedDays")
    val userCreatedDays: Long,
)

fun fakeGameProfile() = GameProfile(
    gameCount = 99,
    totalPlayTime = 996000f,
    userCreatedDays = 1225,
)

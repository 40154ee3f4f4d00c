/*
 * Holds one game's play statistics as an immutable record, and builds fixed sample instances of
 * it.
 */
package com.syrinia.core_repo.game

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo

@Immutable
data class GameActivity(
    val gameId: String,
    val iconUrl: String,
    val name: String,
    val durationHour: Float,
    val launchTimes: Long,
    val lastLaunchTime: String,
    val isOXOGame: Boolean = false,
    val gameInfo: GameInfo
)

/**
 * Returns three separate but equal instances, each built by fakeGameActivity().
 */
fun fakeGameActivities() = List(3) { fakeGameActivity() }

fun fakeGameActivity() = GameActivity(
    gameId = "com.garena.game.kgtw",
    iconUrl = "https://play-lh.googleusercontent.com/GNqQdERj6GyyMzZTqw_oLV_A9rPUF8eKumZADiyWPxC8clSsoTC4vSYHTnpNwkM24Q",
    name = "傳說對決",
    durationHour = 321312f,
    launchTimes = 5,
    lastLaunchTime = "2022-09-13T13:52:10.525Z",
    isOXOGame = false,
    gameInfo = GameInfo.fake()
)

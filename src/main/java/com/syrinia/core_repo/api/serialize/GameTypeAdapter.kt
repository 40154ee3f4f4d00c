/*
 * Translates between the API's game-type codes and GameType for Moshi fields marked
 * GameTypeQualifier.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class GameTypeAdapter {

    @FromJson
    @GameTypeQualifier
    fun fromJson(gameType: String): GameType {
        // Unknown codes default to Android, which then writes back as "APP".
        return when (gameType) {
            "APP" -> GameType.Android
            "OXO" -> GameType.WebGame
            else -> GameType.Android
        }
    }

    @ToJson
    fun toJson(@GameTypeQualifier gameType: GameType): String {
        // Exhaustive, so a new GameType case fails compilation here until it gets a code.
        return when (gameType) {
            GameType.Android -> "APP"
            GameType.WebGame -> "OXO"
        }
    }
}

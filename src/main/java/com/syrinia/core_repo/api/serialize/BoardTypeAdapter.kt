/*
 * Converts the board-type field between its JSON strings and BoardType for Moshi, applied only
 * where the BoardTypeQualifier annotation is present.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class BoardTypeAdapter {

    @FromJson
    @BoardTypeQualifier
    fun fromJson(boardType: String): BoardType {
        // Unknown strings fall back to Time, so a value such as "DAILY" is written back as
        // "TIME_ONLY".
        return when (boardType) {
            "SCORE" -> BoardType.Score
            "LEVEL" -> BoardType.Level
            "TIME_ONLY" -> BoardType.Time
            else -> BoardType.Time
        }
    }

    @ToJson
    fun toJson(@BoardTypeQualifier boardType: BoardType): String {
        return when (boardType) {
            BoardType.Time -> "TIME_ONLY"
            BoardType.Score -> "SCORE"
            BoardType.Level -> "LEVEL"
        }
    }
}

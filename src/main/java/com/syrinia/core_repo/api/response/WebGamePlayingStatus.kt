/*
 * Web game play status decoded from JSON: best score, level progress, clear time via the
 * ZonedDateTimeString adapter and a required board type. latestScore has no @Json name, so its
 * JSON key is its own property name.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.BoardTypeQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class WebGamePlayingStatus(
        @Json(name = "score") val highestScore: Long? = null,
        @Json(name = "level") val level: Int? = null,
        @ZonedDateTimeString @Json(name = "clearedAt") val clearedAt: ZonedDateTime? = null,
        @Json(name = "totalLevel") val totalLevel: Int? = null,
        @BoardTypeQualifier @Json(name = "boardType") val boardType: BoardType,
        val latestScore: Long? = null
) {
    companion object {

        /**
         * Sample status at level 4 of 10 on a Level board; score fields stay null.
         */
        fun fakeLevelGameStatus(): WebGamePlayingStatus {
            return WebGamePlayingStatus(level = 4, totalLevel = 10, boardType = BoardType.Level)
        }

        /**
         * Sample status with highest score 100 on a Score board; level fields stay null.
         */
        fun fakeScoreGameStatus(): WebGamePlayingStatus {
            return WebGamePlayingStatus(highestScore = 100, boardType = BoardType.Score)
        }
    }
}

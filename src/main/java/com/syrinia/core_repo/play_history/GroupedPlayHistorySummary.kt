/*
 * Holds a total play time and game count, both zero in EMPTY. Moshi reads and writes it through
 * the generated GroupedPlayHistorySummaryJsonAdapter. @Immutable lets Compose treat it as stable.
 */
package com.syrinia.core_repo.play_history

import androidx.compose.runtime.Immutable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class GroupedPlayHistorySummary(
    @Json(name = "playTime")
    val playTime: Long,
    @Json(name = "gameCount")
    val gameCount: Int,
) {

  companion object {

    /**
     * As a data class, EMPTY compares equal to any other summary whose two fields are both zero.
     */
    val EMPTY = GroupedPlayHistorySummary(
        playTime = 0L,
        gameCount = 0,
    )

  }

}

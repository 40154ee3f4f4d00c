/*
 * Holds a game's play time, user, last launch time and launch count from JSON, all numbers as
 * Long. It builds an AppHistory from them plus a caller-supplied name, image paths and isOXOGame
 * flag.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.AppHistory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupedPlayHistory(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "playTime") val playTime: Long,
    @Json(name = "userId") val userId: String,
    @Json(name = "lastLaunchTime") val lastLaunchTime: Long,
    @Json(name = "launchCount") val launchCount: Long,
) {
  /**
   * Creates an AppHistory from this GroupedPlayHistory.
   */
  fun toAppHistory(
      name: String,
      appIconPath: String,
      storeImageUrl: String,
      isOXOGame: Boolean,
  ): AppHistory {
    // The arguments are positional, so their order must match the AppHistory constructor; the two
    // false and two 0L slots are fixed values not taken from this record.
    return AppHistory(
        gameId,
        name,
        launchCount,
        false,
        false,
        playTime,
        0L,
        lastLaunchTime,
        0L,
        appIconPath,
        storeImageUrl,
        isOXOGame,
    )
  }
}

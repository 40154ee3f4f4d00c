/*
 * Immutable leaderboard timing settings. Every field has a default, so `LeaderboardInfo()` is
 * valid with `syncInterval` 8.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info

import androidx.compose.runtime.Immutable

@Immutable
data class LeaderboardInfo(
    val syncInterval: Int = 8,
    val weekStartTime: String = "",
    val weekEndTime: String = "",
    val weekResetTime: String = "",
    val settleStartTime: String = "",
    val settleEndTime: String = "",
)

/*
 * Immutable state for a web game screen. Game id, URL and orientation are required; user, playing
 * status, leaderboard and timing fields start as null, false or zero until a later copy fills
 * them.
 */
package com.syrinia.gamelauncher.webgame

import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.core_repo.user.UserProfile
import java.util.Date

data class WebGameViewState(
    val gameId: String,
    val url: String,
    val orientation: OrientationType,
    val user: UserProfile? = null,
    val gamePlayingStatus: WebGamePlayingStatus? = null,
    val leaderboard: MiniLeaderboard? = null,
    val isLoadingLeaderboard: Boolean = false,
    val elapsedTime: Float = 0f,
    val lastUpdateScoreTime: Date? = null,
    val breakRecordId: Long? = null,
)

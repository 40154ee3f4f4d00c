/*
 * Defines the leaderboard events, currently only a request to refresh state.
 */
package com.syrinia.gamelauncher.ui.leaderboard

sealed class LeaderboardEvent {

    object OnRefreshLatestState : LeaderboardEvent()

}

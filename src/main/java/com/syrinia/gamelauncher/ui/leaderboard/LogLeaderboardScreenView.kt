/*
 * Reports a screen view named leaderboard_login through the Analytics bus each time it is called.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core.bus.Analytics

suspend fun LogLeaderboardScreenView() {
    Analytics.logScreenView("leaderboard_login")
}

/*
 * Runs UserStateObserver and UserTransitionObserver at the same time, each in its own child
 * coroutine of the receiver scope.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.launchUserObservers(model: LeaderboardViewModel) {
    launch { UserStateObserver(model) }
    launch { UserTransitionObserver(model) }
}

/*
 * Refreshes game status, posts and reviews concurrently as three child coroutines of the caller's
 * scope.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class GameProfileRefresher(
    private val model: GameProfileViewModel,
) {
    fun CoroutineScope.refreshAll(): Job {
        launch {
            model.updateGameStatus()
        }
        launch {
            model.postsPaginator.value.refresh()
        }
        // Joining the returned reviews job does not await the other two launches.
        return launch {
            model.reviewsPaginator.value.refresh()
        }
    }
}

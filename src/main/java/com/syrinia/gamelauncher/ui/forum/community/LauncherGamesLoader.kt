/*
 * Builds the recent games list: after the view model's initialization completes, it fetches info
 * for every launcher game id concurrently and stores the non-null results in state.
 */
package com.syrinia.gamelauncher.ui.forum.community

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LauncherGamesLoader(
    private val model: CommunityViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        model.initDeferred.await()
        // A null id list becomes empty, which gives an empty recent games list.
        val ids = model.gameRepo.getLauncherGameIdsSortedByLastLaunchTime().orEmpty()
        // Each id gets its own async fetch; awaitAll keeps the id order, so for ids a, b, c where
        // b yields null, the list is a, c, still sorted by last launch.
        val deferred = ids.map { id -> scope.async { LauncherGameInfoFetcher(model, id).run() } }
        val games = deferred.awaitAll().filterNotNull()
        // Copies the state, so the signed-in user, posts and translation switch loaded meanwhile stay.
        model.setState {
            copy(
                isLoading = false,
                recentGames = games.toImmutableList(),
            )
        }
    }
}

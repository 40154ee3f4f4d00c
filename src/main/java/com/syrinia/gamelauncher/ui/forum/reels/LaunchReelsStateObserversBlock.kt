/*
 * Waits for the network and a signed-in user, then rebuilds the view model's tags each time the
 * launcher game list changes.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun ForumReelsViewModel.launchReelsStateObserversBlock(scope: CoroutineScope) {
    networkMonitor.awaitNetworkAvailable()
    userSession.awaitUserSignedIn(true)

    // Maps each highlighted package to its list position, the sort key for merging; if a package
    // appears twice, its last index wins.
    val order = aiCutDao.getSuccessHighlightGames().orEmpty()
        .withIndex()
        .associate { it.value to it.index }

    // Home tags load alongside the collection and are awaited once per merge.
    val tags = scope.async { loadHomeTags().orEmpty() }

    val currentTags = MappedAppTagFlow(
        appStore.observeLauncherGames().distinctUntilChanged(),
        this@launchReelsStateObserversBlock,
    )

    // collectLatest cancels an unfinished merge when a newer list arrives.
    currentTags.collectLatest { currentTags ->
        tagsCollectLatestBlock(tags, order, currentTags)
    }
}

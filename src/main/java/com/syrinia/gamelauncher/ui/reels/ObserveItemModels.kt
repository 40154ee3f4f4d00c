/*
 * Pushes paginator item models into the reels state, with each video URL swapped for its proxy URL
 * and reels in deletedReels dropped, after initialDelayDone completes.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

internal suspend fun ReelsViewModel.observeItemModels() {
    // collectLatest cancels a list still waiting on initialDelayDone or the lock once a newer list
    // arrives.
    paginator
        .observeItemModels()
        .map { data ->
            // Route each video URL through the local proxy.
            data.map { model ->
                model.copy(videoUrl = videoProxyManager.getProxyUrl(model.videoUrl))
            }
        }
        .collectLatest { data ->
            initialDelayDone.await()
            // Skip deleted reels while holding loadMutex.
            loadMutex.withLock {
                // Only the filtering runs under the lock, and setState runs after it is released.
                data.filterNot { deletedReels.contains(it.reelId) }
            }.also { models ->
                setState { copy(reels = models.toImmutableList()) }
            }
        }
}

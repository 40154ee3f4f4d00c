/*
 * Preloads the video and refreshes data for the reel at index and the next one, and for the
 * previous one only when initialReel is set. getOrNull skips any index that is out of range.
 */
package com.syrinia.gamelauncher.ui.reels

import timber.log.Timber

internal suspend fun ReelsViewModel.preloadAroundTask(index: Int) {
    Timber.d("preloadAround: $index")
    // state.value is read anew for each neighbour, so the list may change across the suspending
    // calls.
    state.value.reels.getOrNull(index)?.let {
        videoProxyManager.preload(it.videoUrl)
        paginator.fetchAndUpdateReel(it.reelId, paginator.isCached(it.reelId))
    }
    Timber.d("preloadAround: ${index.inc()}")
    state.value.reels.getOrNull(index.inc())?.let {
        videoProxyManager.preload(it.videoUrl)
        paginator.fetchAndUpdateReel(it.reelId, paginator.isCached(it.reelId))
    }

    if (state.value.initialReel == null) return
    Timber.d("preloadAround: ${index.dec()}")
    state.value.reels.getOrNull(index.dec())?.let {
        videoProxyManager.preload(it.videoUrl)
        paginator.fetchAndUpdateReel(it.reelId, paginator.isCached(it.reelId))
    }
}

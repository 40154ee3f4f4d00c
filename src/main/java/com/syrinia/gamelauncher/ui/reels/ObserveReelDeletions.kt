/*
 * Removes deleted reels from state as the repository reports them and tells the UI when no reels
 * are left.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal suspend fun ObserveReelDeletions(model: ReelsViewModel) {
    model.reelRepo.observeReelDeleted().collect {
        model.onReelDeleted(it)
    }
}

private suspend fun ReelsViewModel.onReelDeleted(reelId: String) {

    Timber.d("reel deleted: $reelId")

    // The whole deletedReels set is filtered under loadMutex, so it also drops earlier-deleted
    // reels still present in state.
    val remainingReels = loadMutex.withLock {
        deletedReels.add(reelId)
        state.value.reels.filterNot {
            it.reelId in deletedReels
        }.toImmutableList()
    }
    setState { copy(reels = remainingReels) }

    if (remainingReels.isEmpty()) {
        events.push(ReelsEvent.OnDeletedAndReelsEmpty)
    }
}

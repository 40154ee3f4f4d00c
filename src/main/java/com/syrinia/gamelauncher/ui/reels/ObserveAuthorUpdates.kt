package com.syrinia.gamelauncher.ui.reels

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Keeps the author's chat channel fresh on every reel by the author
 * of the reel at the given pager index.
 */
suspend fun ReelsViewModel.observeAuthorUpdates(idx: Int) {
    // Out-of-range index or missing author uid returns without observing anything.
    val reel = state.value.reels.getOrNull(idx) ?: return
    val uid = reel.author?.profile?.uid ?: return
    userRepo.observeUser(uid).filterNotNull().collectLatest { profile ->
        // Update the author's chat channel on every reel by this user
        val deferredCopy = state.value.reels.map {
            // Only chatChannelId is replaced; the rest of each matching profile stays unchanged.
            if (it.author.profile.uid == profile.uid) it.copy(author = it.author.copy(profile = it.author.profile.copy(chatChannelId = profile.chatChannelId))) else it
        }
        setState { copy(reels = deferredCopy.toImmutableList()) }
    }
}

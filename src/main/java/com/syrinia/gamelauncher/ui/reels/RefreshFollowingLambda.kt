/*
 * Recomputes each reel's isFollowing flag from the friendship repository and stores the updated
 * list in state under loadMutex.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.sync.withLock

internal class RefreshFollowingLambda(private val viewModel: ReelsViewModel) {
    suspend operator fun invoke() = viewModel.loadMutex.withLock {
        // State is read inside the lock, so the list already holds any chat channel ids that
        // EnrichReelsLambda has written.
        val reels = viewModel.state.value.reels.toList()
        val updated = reels.map { r ->
            val following = viewModel.friendshipRepo.isFollowing((r.author.profile.uid))
            r.copy(
                author = r.author.copy(
                    profile = r.author.profile.copy(isFollowing = following),
                ),
            )
        }.toImmutableList()
        viewModel.setState { copy(reels = updated) }
    }
}

/*
 * Refreshes each reel author's chat channel id from the user repository and writes the rebuilt
 * list back to state. It holds loadMutex so it cannot interleave with RefreshFollowingLambda's
 * update of the same list.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.sync.withLock

internal class EnrichReelsLambda(private val viewModel: ReelsViewModel) {
    suspend operator fun invoke() = viewModel.loadMutex.withLock {
        val reels = viewModel.state.value.reels.toList()
        val enriched = reels.map { r ->
            // A missing user clears the author's chat channel
            val cachedUser = viewModel.userRepo.getUser(r.author.profile.uid)
            // Only chatChannelId changes; every other author and reel field is copied unchanged.
            r.copy(
                author = r.author.copy(
                    profile = r.author.profile.copy(
                        chatChannelId = cachedUser?.chatChannelId,
                    ),
                ),
            )
        }.toImmutableList()
        viewModel.setState {
            copy(
                reels = enriched,
            )
        }
    }
}

/*
 * Keeps the fans list in the view model's state matching the current fans paginator. Each item's
 * follow flag and channel are replaced with fresh answers from friendshipRepo.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

internal class FriendshipFansItemsCollector(
    private val viewModel: FriendshipViewModel,
) {
    suspend operator fun invoke() {
        // Null paginator states are skipped, and a new paginator replaces the old one's stream.
        // Combine emits nothing until the page and both cache flows have each emitted once.
        viewModel.fansPaginatorState.filterNotNull().flatMapLatest {
            // A change in either cache re-derives isFollowing and channelId from friendshipRepo for
            // the current page.
            combine(
                it.observeItemModels(),
                viewModel.followingCacheChanges,
                viewModel.friendCacheChanges,
            ) { items, _, _ ->
                items.map {
                    it.copy(
                        isFollowing = viewModel.friendshipRepo.isFollowing(it.userId),
                        channelId = if (viewModel.friendshipRepo.isFriend(it.userId)) it.channelId else null,
                    )
                }.toImmutableList()
            }
        }.collectLatest {
            // A newer list cancels handling of an older one, so state ends on the latest list.
            viewModel.setState { copy(fans = it) }
        }
    }
}

/*
 * Does the same work as the fans collector, but for the following paginator, and writes the result
 * to the followings field.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

internal class FriendshipFollowingItemsCollector(
    private val viewModel: FriendshipViewModel,
) {
    suspend operator fun invoke() {
        viewModel.followingPaginatorState.filterNotNull().flatMapLatest {
            // The whole page is recomputed whenever the page or either cache changes.
            combine(
                it.observeItemModels(),
                viewModel.followingCacheChanges,
                viewModel.friendCacheChanges,
            ) { items, _, _ ->
                items.map {
                    // isFollowing is re-read from friendshipRepo rather than kept from the page
                    // item, so a follow made after the page loaded still shows. Only friends keep
                    // a channelId.
                    it.copy(
                        isFollowing = viewModel.friendshipRepo.isFollowing(it.userId),
                        channelId = if (viewModel.friendshipRepo.isFriend(it.userId)) it.channelId else null,
                    )
                }.toImmutableList()
            }
        }.collectLatest {
            viewModel.setState { copy(followings = it) }
        }
    }
}

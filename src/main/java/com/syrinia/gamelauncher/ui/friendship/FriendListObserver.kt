/*
 * Keeps the state's friends list as the paginator's items, filtered to users the repository still
 * counts as friends.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class FriendListObserver(
    private val model: FriendshipViewModel
) {

    suspend operator fun invoke() {
        // The cache-change value is ignored: its emissions only re-run the isFriend filter over
        // the latest items.
        combine(
            flow = model.friendPaginator.observeItemModels(),
            flow2 = model.friendCacheChanges,
            transform = { items, _ -> items.filter { model.friendshipRepo.isFriend(it.userId) } },
        ).collectLatest { friends ->
            model.setState { state -> state.copy(friends = friends) }
        }
    }
}

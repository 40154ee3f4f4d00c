/*
 * Turns a paginator's item stream into one whose following flags are re-read from the follow
 * repository, and writes every resulting list into the given collector.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Maps paginator item flows into follow-aware item UI models.
 */
internal class FollowedItemsFlatMapper(
    private val model: FriendshipViewModel
) {
    suspend fun transform(
        collector: FlowCollector<ImmutableList<UserItemUiModel>>,
        paginator: FriendshipPaginator
    ) {
        // The value from followingsChanges is ignored and only triggers a re-check of isFollowing
        // for every item, so with three loaded items one change yields a new list of three
        // re-checked items.
        collector.emitAll(
            paginator.observeItemModels().combine(model.followingsChanges) { items, _ ->
                items
                    .map { item ->
                        item.copy(following = model.followRepository.isFollowing(item.userId))
                    }.toImmutableList()
            }
        )
    }
}

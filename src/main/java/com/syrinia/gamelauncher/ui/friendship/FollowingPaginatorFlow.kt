/*
 * A flow of following paginators. Each time it is collected, it collects the tag flow through a
 * new FollowingPaginatorCollector, so each upstream tag yields one paginator.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowingPaginatorFlow(
    private val flow: Flow<GameTag?>,
    private val factory: FriendshipPaginator.Factory,
    private val model: FriendshipViewModel
) : Flow<FriendshipPaginator> {

    override suspend fun collect(collector: FlowCollector<FriendshipPaginator>) {
        flow.collect(
            FollowingPaginatorCollector(collector, factory, model)
        )
    }
}

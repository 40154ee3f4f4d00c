/*
 * Keeps the view model's followings and following load state in step with the latest non-null
 * paginator from paginatorFlow, using two coroutines on the caller's scope. transformLatest
 * cancels the old paginator's streams when a new one arrives. collect is a CoroutineScope
 * extension, so calling it needs both the collector and a scope in context.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Collects follow-state sync streams into state updates.
 */
internal class FollowStateSyncCollector(
    private val model: FriendshipViewModel
) {
    /**
     * Launches all follow-state synchronization collectors on the provided scope.
     */
    fun CoroutineScope.collect() {
        // combine waits until both the item models and followingsChanges have emitted once, then
        // reruns FollowStateMapper each time either of them emits.
        launch {
            model.paginatorFlow
                .filterNotNull()
                .transformLatest { paginator ->
                    emitAll(
                        combine(
                            paginator.observeItemModels(),
                            model.followingsChanges,
                            FollowStateMapper(model)
                        )
                    )
                }
                .collectLatest { items -> model.setState { copy(followings = items) } }
        }

        // This runs in its own coroutine, so load-state writes are not held up by item mapping.
        launch {
            model
                .collectAndSetState(
                    model.paginatorFlow
                        .filterNotNull()
                        .transformLatest { paginator ->
                            emitAll(paginator.observePagingLoadState())
                        }
                ) { loadState -> copy(followingLoadState = loadState) }
        }
    }
}

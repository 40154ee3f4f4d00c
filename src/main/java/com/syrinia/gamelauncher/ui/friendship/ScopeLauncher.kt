/*
 * Starts two independent coroutines in the given scope, both fed by the view model's paginator
 * flow with null paginators skipped.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ScopeLauncher(
    private val model: FriendshipViewModel,
    private val scope: CoroutineScope
) {
    fun launchAll() {
        scope.launch {
            model.paginatorFlow
                .filterNotNull()
                .transformLatest(FollowedItemsTransform(model = model))
                .collectLatest(FollowedItemsUpdater(model = model))
        }

        scope.launch {
            val loadStateFlow = model.paginatorFlow
                .filterNotNull()
                .flatMapLatest { it.observePagingLoadState() }
            model.collectAndSetState(loadStateFlow) { loadState ->
                copy(followingLoadState = loadState)
            }
        }
    }
}

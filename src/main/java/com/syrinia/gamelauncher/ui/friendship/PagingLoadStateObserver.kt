/*
 * Mirrors the friend paginator's load-state stream into friendsPaging, updating state on each
 * emission while collected.
 */
package com.syrinia.gamelauncher.ui.friendship

class PagingLoadStateObserver(
    private val model: FriendshipViewModel
) {

    suspend operator fun invoke() {
        model.collectAndSetState(model.friendPaginator.observePagingLoadState()) { state, paging ->
            state.copy(friendsPaging = paging)
        }
    }
}

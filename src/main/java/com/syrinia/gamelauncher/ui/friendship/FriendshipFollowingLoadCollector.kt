/*
 * Mirrors the current following paginator's paging load state into the view model's state.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

internal class FriendshipFollowingLoadCollector(
    private val viewModel: FriendshipViewModel
) {
    suspend operator fun invoke() {
        // Null states are skipped, and each new paginator's load-state stream replaces the
        // previous one.
        viewModel.collectAndSetState(
            viewModel.followingPaginatorState.filterNotNull().flatMapLatest { it.observePagingLoadState() },
            FriendshipState.followingPagingLoadState()
        )
    }
}

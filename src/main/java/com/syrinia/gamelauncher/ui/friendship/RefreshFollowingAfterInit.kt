package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.CoroutineScope

// Waits until the following paginator is set up, then refreshes it if it has not been refreshed yet.
class RefreshFollowingAfterInit(private val viewModel: FriendshipViewModel) :
        suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Awaiting first means the paginator is read only after init ends; a failed init rethrows
        // here.
        viewModel.followingInitJob.await()
        viewModel.followingPaginator?.takeIf { !it.isRefreshed }?.refresh()
    }
}

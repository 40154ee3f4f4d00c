package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.CoroutineScope

// Waits until the fans paginator is set up, then refreshes it if it has not been refreshed yet.
class RefreshFansAfterInit(private val viewModel: FriendshipViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Awaiting first means the paginator is read only after init ends; a failed init rethrows
        // here.
        viewModel.fansInitJob.await()
        viewModel.fansPaginator?.takeIf { !it.isRefreshed }?.refresh()
    }

}

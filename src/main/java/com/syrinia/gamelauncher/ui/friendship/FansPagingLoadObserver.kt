package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class FansPagingLoadObserver(
    private val model: FriendshipViewModel
) {

    suspend operator fun invoke() {
        // A new paginator cancels the previous one's load-state stream, so stale paging state
        // never overwrites fansLoadState; nulls are skipped.
        model.collectAndSetState(
            flow = model.fansPaginatorState
                .filterNotNull()
                .transformLatest { paginator ->
                    emitAll(paginator.observePagingLoadState())
                },
            reducer = { paging -> copy(fansLoadState = paging) },
        )
    }
}

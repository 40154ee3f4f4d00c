package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.FlowCollector

/** Pushes the reels paginator's loading state and results into the profile view state. */
internal class PagingStateCollector(
    private val model: UserProfileViewModel,
) : FlowCollector<Paginator.PagingState> {
    override suspend fun emit(value: Paginator.PagingState) {
        when (value) {
            is Paginator.PagingState.LoadState -> model.setState { copy(state = value) }
            is Paginator.PagingState.Result<*> -> model.setState {
                // A null result becomes an empty list, so the previous page data is cleared rather
                // than kept.
                copy(paginatorData = value.data as List<ReelWithProfileAndPlaylistFlow?>? ?: emptyList())
            }
        }
    }
}

package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core.pagination.Paginator

internal class PagingLoadStateHandler(
    private val model: GameProfileViewModel,
) {
    suspend fun handle(state: Paginator.PagingState) {
        // Only LoadState values reach postPagingLoadState; other paging states are dropped here.
        if (state is Paginator.PagingState.LoadState) {
            model.setState {
                copy(postPagingLoadState = state)
            }
        }
    }
}

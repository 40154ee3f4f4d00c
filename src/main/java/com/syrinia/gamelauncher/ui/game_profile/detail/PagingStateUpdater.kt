/*
 * Copies reviews paging load states into the view model's reviewsLoadState, and ignores any other
 * paging state.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core.pagination.Paginator

internal class PagingStateUpdater(
    private val model: GameProfileViewModel,
) {
    suspend fun update(state: Paginator.PagingState) {
        if (state is Paginator.PagingState.LoadState) {
            model.setState { copy(reviewsLoadState = state) }
        }
    }
}

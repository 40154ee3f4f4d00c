/*
 * Writes a paging load state into the view model's state, replacing only loadState and keeping
 * every other field.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.core.pagination.Paginator

internal class ListStateUpdater(private val model: AICutListViewModel) {
    suspend fun update(viewLoadState: Paginator.PagingState.LoadState) {
        model.setState {
            copy(loadState = viewLoadState)
        }
    }
}

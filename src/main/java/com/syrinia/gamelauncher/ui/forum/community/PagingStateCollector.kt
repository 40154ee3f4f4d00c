/*
 * Writes paginator paging states into view model state: a load state is stored as is, while a
 * result clears the progress flag and both error fields and replaces the post list.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PagingStateCollector(private val model: CommunityViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for any value that is not a PagingState; other PagingState subtypes
        // change nothing.
        val pagingState = value as Paginator.PagingState<*>
        Timber.Forest.i("PagingState $pagingState")
        if (pagingState is Paginator.PagingState.LoadState<*>) {
            model.setState { state -> state.copy(loadState = pagingState) }
        } else if (pagingState is Paginator.PagingState.Result<*>) {
            model.setState { state -> state.copy(isLoadingProgress = false, errorMessageId = null, errorMessage = null, gamePostListItems = pagingState.items) }
        }
    }
}

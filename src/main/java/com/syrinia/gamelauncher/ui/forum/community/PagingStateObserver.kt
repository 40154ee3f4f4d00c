/*
 * Keeps the post list in state in sync with the current paginator's items, but only after that
 * paginator reports a refreshed state.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

class PagingStateObserver(private val model: CommunityViewModel) {
    suspend fun run() {
        // A new paginator replaces the previous one's refreshed stream.
        val paginatorFlow = model.paginatorState.transformLatest { paginator ->
            emitAll((paginator as Paginator<*>).observeRefreshedState())
        }
        // Items are only taken over once the paginator has been refreshed.
        val isRefreshedFlow = paginatorFlow.filter { isRefreshed -> isRefreshed }
        // Each true value restarts following paginatorState, and each paginator in it restarts its
        // items stream, so only the latest paginator's items are written.
        val stateFlow = isRefreshedFlow.transformLatest {
            emitAll(model.paginatorState)
        }.transformLatest { paginator ->
            emitAll((paginator as Paginator<*>).observeItems())
        }
        model.collectAndSetState(stateFlow) { state, items -> state.copy(gamePostListItems = items) }
    }
}

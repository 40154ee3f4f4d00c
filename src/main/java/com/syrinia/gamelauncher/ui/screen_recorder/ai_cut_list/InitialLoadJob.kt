/*
 * Starts three coroutines in the caller's scope that tie the screen state to paging. The first
 * follows the selected game tag. It resets the job counter and the wait flag, stores the tag and
 * refreshes the paginator for it. The other two follow whichever paginator paginatorState
 * currently holds, and copy its items and its load state into the state.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class InitialLoadJob(private val model: AICutListViewModel) {
    fun CoroutineScope.launchInitialLoads() {
        // Keep paginator in sync with the selected game tag
        launch {
            // Only the first selected tag, or null, is passed on, and repeats are dropped, so a
            // refresh runs only when the selection changes.
            model.selectObserve { it.gameTags }
                .map { tags -> tags.find { it.selected } }
                .distinctUntilChanged()
                .collectLatest { tag ->
                    model.setState {
                        copy(
                            currentJobCounter = 0,
                            isInitialWaitIfNoDataLoaded = true,
                            selectedGameTag = tag
                        )
                    }
                    GameTagPaginatorRefresh(model)(tag)
                }
        }

        // Collect paginated items whenever the paginator changes
        launch {
            model.paginatorState
                .filterNotNull()
                .transformLatest { emitAll(it.observeItemModels()) }
                .collectLatest { items ->
                    model.isReady.await()
                    model.setState { copy(entities = items.toImmutableList()) }
                }
        }

        // Collect paging load-state changes and map to UI state
        launch {
            model.paginatorState
                .filterNotNull()
                .transformLatest { emitAll(it.observePagingLoadState()) }
                .collectLatest { ViewLoadState -> ListStateUpdater(model).update(ViewLoadState) }
        }
    }
}

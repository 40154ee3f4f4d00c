/*
 * Watches the cut manager's non-saved cuts and drops those flagged doneThenDisplay. It maps each
 * remaining cut to an ongoing model concurrently, then writes the mapped list into the view state.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import app.ui.lambdas7.MultiStateListUpdater

internal class ObserveNonSavedCuts(private val viewModel: AICutListViewModel) {
    suspend fun observe(scope: CoroutineScope) {
        viewModel.aiCutManager.observeNonSavedCuts()
            .filterNotDoneCut()
            .mapToOngoing(scope, viewModel.ongoingMapper)
            .collectLatest { sources ->
                viewModel.setState { MultiStateListUpdater(sources, 2)(this) as AICutListViewState }
                // This runs on every emission, so isReady is first completed only after a mapped
                // list has reached the state.
                viewModel.isReady.complete(Unit)
            }
    }

    private fun Flow<List<AICutEntity>>.filterNotDoneCut(): Flow<List<AICutEntity>> {
        return map { sources ->
            // Only display cuts that are not done yet
            sources.filterNot { it.doneThenDisplay }
        }
    }

    private fun Flow<List<AICutEntity>>.mapToOngoing(
        coroutineScope: CoroutineScope,
        mapper: AICutOngoingMapper
    ): Flow<List<AICutOngoingModel>> {
        return map { cuts ->
            cuts.map { cut ->
                coroutineScope.async {
                    mapper.map(cut)
                }
            }.awaitAll()
        }
    }
}

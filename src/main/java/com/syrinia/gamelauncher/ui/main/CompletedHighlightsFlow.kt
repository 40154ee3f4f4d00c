package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow transformation that emits a boolean indicating whether the completed highlights should be shown.
 *
 * This flow listens to a stream of [MainViewState] objects and extracts the `showCompletedHighlights`
 * property from each state, emitting it as a boolean.
 *
 * @param source The upstream [Flow] of [MainViewState] objects.
 */
class CompletedHighlightsFlow(private val source: Flow<MainViewState>) : Flow<Boolean> {
    /**
     * Collection runs in the caller's coroutine and ends only when source completes or the caller
     * is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emit the showCompletedHighlights value from MainViewState to the next stage
        source.collect(CompletedHighlightsCollector(collector))
    }
}

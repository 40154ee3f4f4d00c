package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow transformation that emits a boolean indicating whether the scan is ready.
 *
 * This flow listens to a stream of [MainViewState] objects and, for each state, emits a `Boolean`
 * telling whether the initial scan is complete and the onboarding process is no longer being
 * shown.
 *
 * @param source The upstream [Flow] of [MainViewState] objects.
 */
class ScanReadyFlow(private val source: Flow<MainViewState>) : Flow<Boolean> {
    /**
     * Emits once per upstream state, so a consumer sees repeated identical values unless it
     * filters them itself.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ScanReadyCollector(collector))
    }
}

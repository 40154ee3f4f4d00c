/*
 * Maps each MainViewState to its showCompletedHighlights flag and forwards it downstream;
 * CompletedHighlightsFlow routes its source collection through this collector.
 */
package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import kotlinx.coroutines.flow.FlowCollector

class CompletedHighlightsCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<MainViewState> {
    override suspend fun emit(value: MainViewState) {
        // Emit the showCompletedHighlights value (true/false)
        downstream.emit(value.showCompletedHighlights)
    }
}

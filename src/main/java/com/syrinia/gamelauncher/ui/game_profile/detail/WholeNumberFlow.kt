package com.syrinia.gamelauncher.ui.game_profile.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits only whole numbers from the underlying float flow.
 */
internal class WholeNumberFlow(private val sourceFlow: Flow<Float>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect runs the source again, wrapped so fractional positions never reach
        // collector.
        sourceFlow.collect(WholeNumberCollector(collector))
    }
}

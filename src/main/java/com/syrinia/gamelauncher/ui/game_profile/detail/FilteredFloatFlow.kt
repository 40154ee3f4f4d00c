package com.syrinia.gamelauncher.ui.game_profile.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.syrinia.gamelauncher.ui.leaderboard.FilteredCollector

/**
 * [Flow] of [Float] that collects [source] through a filtering collector, so only the
 * values that pass the filter reach the downstream [FlowCollector].
 */
internal class FilteredFloatFlow(
    private val source: Flow<Float>,
) : Flow<Float> {
    /**
     * Collection runs in the caller's coroutine and ends when source completes; any exception
     * thrown by source reaches the caller.
     */
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(FilteredCollector(collector))
    }
}

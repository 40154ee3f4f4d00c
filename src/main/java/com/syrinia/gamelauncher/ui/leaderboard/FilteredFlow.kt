/*
 * Wraps a Float flow so a collector receives only the values FilteredCollector passes on, checked
 * as each one is emitted.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val flow: Flow<Float>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(FilteredCollector(collector))
    }
}

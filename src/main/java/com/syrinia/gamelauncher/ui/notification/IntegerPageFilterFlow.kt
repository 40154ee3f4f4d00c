/*
 * Wraps a float flow so each collection passes only whole-number values on to the collector.
 */
package com.syrinia.gamelauncher.ui.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntegerPageFilterFlow(
    private val source: Flow<Float>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(IntegerPageFilterCollector(collector))
    }
}

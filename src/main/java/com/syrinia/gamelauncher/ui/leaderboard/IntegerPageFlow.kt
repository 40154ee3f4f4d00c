/*
 * Filters a Float flow down to integral values only, so 4.0 passes while 4.3 is dropped.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntegerPageFlow(
    val flow: Flow<Float>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(IntegerPageFilterCollector(collector))
    }
}

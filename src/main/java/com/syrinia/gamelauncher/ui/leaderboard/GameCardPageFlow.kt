/*
 * Wraps a Float flow so collectors get only whole-number positions, e.g. 2.0 passes and 2.5 is
 * dropped.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameCardPageFlow(
    val flow: Flow<Float>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(GameCardPageFilterCollector(collector))
    }
}

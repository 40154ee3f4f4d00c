/*
 * Passes through only whole-number Floats from the source flow, so partial scroll offsets are
 * dropped.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class GameBoardPagerIndexFlow(
    private val flow: Flow<Float>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect { index ->
            // Only whole page positions are passed on.
            if (index == index.toInt().toFloat()) {
                collector.emit(index)
            }
        }
    }
}

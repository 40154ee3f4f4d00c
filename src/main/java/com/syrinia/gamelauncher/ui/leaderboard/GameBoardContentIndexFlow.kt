/*
 * Filters a Float flow down to whole-number values, dropping the fractional positions in between.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class GameBoardContentIndexFlow(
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

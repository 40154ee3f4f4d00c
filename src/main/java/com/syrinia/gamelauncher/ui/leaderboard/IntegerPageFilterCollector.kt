package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.flow.FlowCollector

// Forwards only positions that sit exactly on a page.
class IntegerPageFilterCollector( 
    val collector: FlowCollector<Float>
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Only whole values pass, e.g. 3.0; 3.4 and NaN are dropped.
        if (value.toInt().toFloat() == value) {
            collector.emit(value)
        }
    }
}

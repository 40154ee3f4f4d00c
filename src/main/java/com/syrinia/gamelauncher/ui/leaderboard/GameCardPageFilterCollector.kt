package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.flow.FlowCollector

// Forwards only positions that sit exactly on a page.
class GameCardPageFilterCollector( 
    val collector: FlowCollector<Float>
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Fractional positions such as 0.5 and NaN are never forwarded.
        if (value.toInt().toFloat() == value) {
            collector.emit(value)
        }
    }
}

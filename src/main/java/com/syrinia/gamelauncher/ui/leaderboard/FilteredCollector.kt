package com.syrinia.gamelauncher.ui.leaderboard

import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(private val collector: FlowCollector<Float>) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Pass on only values without a fractional part
        if (value == value.toInt().toFloat()) {
            collector.emit(value)
        }
    }
}

package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only whole page positions, i.e. settled pages
internal class FilterFlow(
    private val flow: Flow<Float>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Mid-swipe values such as 1.4f are dropped; 1.0f passes because it equals its own
        // truncation.
        flow.collect { value ->
            if (value == value.toInt().toFloat()) {
                collector.emit(value)
            }
        }
    }
}

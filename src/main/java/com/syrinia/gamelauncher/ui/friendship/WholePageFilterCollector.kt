/*
 * Forwards only values with no fractional part downstream: 1.0 passes through, while 0.6 is
 * dropped.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.FlowCollector

class WholePageFilterCollector(
    private val collector: FlowCollector<Float>
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        if (value == value.toInt().toFloat()) {
            collector.emit(value)
        }
    }
}

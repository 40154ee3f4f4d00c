/*
 * Wraps a float collector and forwards only whole-number values, dropping fractional ones.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.FlowCollector

/**
 * PageChangeFilterCollector Page 数据过滤
 */
internal class PageChangeFilterCollector(
    private val collector: FlowCollector<Float>
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // 1.0 round-trips through toInt back to 1.0 and passes, while 0.4 becomes 0.0 and is
        // dropped.
        if (value == value.toInt().toFloat()) {
            collector.emit(value)
        }
    }

}

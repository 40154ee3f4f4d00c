/*
 * Sits between an upstream flow and a downstream collector, suspending on downstream emit only for
 * whole values.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.FlowCollector

/**
 * 只传递整数偏移量，即页面切换完成时的值
 */
internal class PageOffsetFilterCollector(
    private val collector: FlowCollector<Float>
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // 2.0 survives the round trip through toInt; 2.3 becomes 2.0, differs, and is dropped.
        if (value == value.toInt().toFloat()) {
            collector.emit(value)
        }
    }

}

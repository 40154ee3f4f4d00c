/*
 * Forwards only whole-number values to the wrapped collector, so 3.0 passes but 3.4 is dropped.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import kotlinx.coroutines.flow.FlowCollector

public class WholePageFilter<T: Number>(private val collector: FlowCollector<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val floatValue = value.toFloat()
        when (floatValue) {
            // Any other value matches no branch and is not emitted.
            floatValue.toInt().toFloat() -> collector.emit(value)
        }
    }
}

/*
 * Passes whole-number floats on to the downstream collector and drops the rest.
 */
package com.syrinia.gamelauncher.ui.notification

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class IntegerPageFilterCollector(
    private val downstream: FlowCollector<Float>
) : FlowCollector<Float> {
    // Only settled pages (whole-number positions) are passed on
    override suspend fun emit(value: Float) {
        // 1.0 rounds to 1 and matches, so it passes; 1.4 rounds to 1, does not match, and is
        // skipped.
        val isInteger = (value == value.roundToInt().toFloat())
        if (isInteger) {
            downstream.emit(value)
        }
    }
}

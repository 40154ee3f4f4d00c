/*
 * Forwards a position only when it has no fraction: 2.0 goes through, 2.5 is dropped.
 */
package com.syrinia.core.compose.extension

import kotlinx.coroutines.flow.FlowCollector

// Passes on only whole page positions.
internal class PageFilterCollector(private val downstream: FlowCollector<Float>) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        if (value == value.toInt().toFloat()) downstream.emit(value)
    }
}

/*
 * Converts each position to an Int page by truncating toward zero: 3.7 emits 3.
 */
package com.syrinia.core.compose.extension

import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        downstream.emit(value.toInt())
    }
}

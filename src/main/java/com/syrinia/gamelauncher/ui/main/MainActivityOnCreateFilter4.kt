/*
 * Keeps only the true values of a wrapped Boolean flow, so a false emission never reaches the
 * collector.
 */
package com.syrinia.gamelauncher.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityOnCreateFilter4(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapped flow is collected again for every downstream collector.
        flow.collect(
            object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    if (value) collector.emit(value)
                }
            },
        )
    }
}

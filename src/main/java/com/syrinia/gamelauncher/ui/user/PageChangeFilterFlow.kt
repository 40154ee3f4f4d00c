/*
 * Flow of floats that, when collected, collects the wrapped flow through PageChangeFilterCollector
 * so downstream sees only whole values.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * PageChangeFilterFlow Page 数据过滤 Flow
 */
private class PageChangeFilterFlow(
    private val flow: Flow<Float>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect call wraps the caller's collector in a fresh filter.
        flow.collect(PageChangeFilterCollector(collector))
    }
}

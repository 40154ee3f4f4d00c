/*
 * Flow that wraps upstream pager positions in PageFilterCollector, so collectors see only whole
 * page values.
 */
package com.syrinia.core.compose.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PageFilterFlow(private val upstream: Flow<Float>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(PageFilterCollector(collector))
    }
}

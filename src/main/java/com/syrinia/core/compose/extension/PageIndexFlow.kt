/*
 * Flow mapping upstream Float positions to Int pages through PageIndexCollector, one emission per
 * upstream value.
 */
package com.syrinia.core.compose.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PageIndexFlow(private val upstream: Flow<Float>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PageIndexCollector(collector))
    }
}

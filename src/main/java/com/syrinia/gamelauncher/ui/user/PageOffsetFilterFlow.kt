/*
 * Flow wrapper whose collectors receive only integral offsets from the source flow.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageOffsetFilterFlow(
    private val flow: Flow<Float>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Filtering starts only at collect, and each call wraps the given collector anew.
        flow.collect(PageOffsetFilterCollector(collector))
    }
}

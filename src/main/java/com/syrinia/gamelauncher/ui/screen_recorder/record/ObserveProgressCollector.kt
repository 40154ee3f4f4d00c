/*
 * From each emitted map of progress keyed by cut id, passes on only the entry for cutId.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProgressCollector(
    private val collector: FlowCollector<AICutManager.CutProgress>,
    private val cutId: Long
) :
    FlowCollector<Map<Long, AICutManager.CutProgress>> {
    override suspend fun emit(value: Map<Long, AICutManager.CutProgress>) {
        // Maps without cutId emit nothing downstream.
        value.filter { it.key == cutId }
            .get(cutId)
            ?.let {
                collector.emit(it)
            }
    }
}

/*
 * Forwards each emitted list of cuts to the wrapped collector, reordered so done cuts come first
 * and, within each group, unfinished cuts come before finished ones.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.ai_cut.AICutEntity

import kotlinx.coroutines.flow.FlowCollector

internal class NonSavedCutsCollector(
    private val collector: FlowCollector<List<AICutEntity>>
) : FlowCollector<List<AICutEntity>> {

    override suspend fun emit(value: List<AICutEntity>) {
        val list = value.sortedWith(
            compareBy<AICutEntity> { it.isDone() }
                .thenBy { !it.isFinished() }
        ).reversed()
        collector.emit(list)
    }
}

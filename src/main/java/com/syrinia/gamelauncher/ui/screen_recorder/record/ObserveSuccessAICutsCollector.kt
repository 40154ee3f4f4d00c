/*
 * Runs each emitted cut list through recoverCutState with the manager's context. Saved cuts whose
 * video file is missing are then restored or dropped.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.ai_cut.AICutEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveSuccessAICutsCollector(
    private val collector: FlowCollector<List<AICutEntity>>,
    private val impl: AICutManagerImpl
) :
    FlowCollector<List<AICutEntity>> {
    override suspend fun emit(value: List<AICutEntity>) {
        collector.emit(value.recoverCutState(impl.context))
    }

}

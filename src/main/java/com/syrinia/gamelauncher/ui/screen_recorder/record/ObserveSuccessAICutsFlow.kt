/*
 * Wraps a cut-list flow so that collectors only get lists that have passed through
 * recoverCutState. Each collect restarts the source with a new ObserveSuccessAICutsCollector.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.ai_cut.AICutEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveSuccessAICutsFlow(
    private val source: Flow<List<AICutEntity>>,
    private val impl: AICutManagerImpl
) :
    Flow<List<AICutEntity>> {
    override suspend fun collect(collector: FlowCollector<List<AICutEntity>>) {
        source.collect(ObserveSuccessAICutsCollector(collector,impl))
    }
}

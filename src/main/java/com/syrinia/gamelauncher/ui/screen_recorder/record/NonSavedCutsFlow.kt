/*
 * Wraps an upstream flow of cut lists so that every list reaches the downstream collector through
 * NonSavedCutsCollector, and so arrives in its sorted order.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.ai_cut.AICutEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonSavedCutsFlow(
    private val flow: Flow<List<AICutEntity>>
) : Flow<List<AICutEntity>> {

    override suspend fun collect(collector: FlowCollector<List<AICutEntity>>) {
        flow.collect(NonSavedCutsCollector(collector))
    }
}

/*
 * Each collect subscribes to the progress-map source again and passes on only cutId's entries,
 * through ObserveProgressCollector.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProgressFlow(
    private val source: Flow<Map<Long, AICutManager.CutProgress>>,
    private val cutId: Long
) :
    Flow<AICutManager.CutProgress> {
    override suspend fun collect(collector: FlowCollector<AICutManager.CutProgress>) {
        source.collect(ObserveProgressCollector(collector, cutId))
    }
}

/*
 * Cold flow that wraps a ReelData flow and, on each collect, runs it through ReelDataMapCollector
 * so items reach the caller as SimpleReelModel values.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReelDataMapFlow(
    private val flow: Flow<ReelData>,
    private val model: ForumReelsViewModel,
) : Flow<SimpleReelModel> {
    override suspend fun collect(collector: FlowCollector<SimpleReelModel>) {
        flow.collect(ReelDataMapCollector(collector, model))
    }
}

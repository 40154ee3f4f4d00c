/*
 * Maps each incoming ReelData to a preview, then to a SimpleReelModel, and passes the result
 * downstream.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.coroutines.flow.FlowCollector

class ReelDataMapCollector(
    private val collector: FlowCollector<SimpleReelModel>,
    private val model: ForumReelsViewModel,
) : FlowCollector<ReelData> {
    override suspend fun emit(value: ReelData) {
        // A null from the second mapper means the reel is dropped rather than emitted.
        model.previewToSimpleReelMapper
            .map(model.reelDataToPreviewMapper.map(value), true)
            ?.let { collector.emit(it) }
    }
}

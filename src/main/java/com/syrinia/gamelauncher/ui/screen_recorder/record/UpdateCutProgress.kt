/*
 * Records download progress for one cut in the manager's shared progress map, starting from an
 * empty entry when the cut has none yet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core.extension.DownloadState
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager.CutProgress

class UpdateCutProgress(private val impl: AICutManagerImpl, private val cutId: Long, private val segments: List<SegmentObject>) {
    suspend operator fun invoke(
        downloadState: DownloadState,
    ) {
        val progress = downloadState.downloadProgress
        val flow = impl.cutProgressFlow

        // Builds a fresh map and replaces flow.value, leaving the previous map unchanged for
        // anything still holding it.
        val newMap = flow.value.toMutableMap()
        newMap[cutId] = (flow.value[cutId] ?: CutProgress.EMPTY).copy(
            cutId = cutId,
            totalSegment = segments.size,
            downloadProgress = progress,
        )
        flow.value = newMap
    }
}

/*
 * Runs one segmentation pass for an AICutHighlightWorker. Progress for id is reset, then a
 * ProgressObserver runs alongside SegmentationHandler, and the handler's Boolean is returned once
 * the observer is cancelled.
 */
package com.syrinia.gamelauncher.worker

import com.syrinia.core_repo.api.response.SegmentObject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** 分割素材
 * Class: SegmentationBlock
 * Function：SegmentationBlock分割素材实现
 */
internal class SegmentationBlock(
    private val worker: AICutHighlightWorker,
    private val id: Long?,
    private val name: String,
    private val tag: String,
    private val segments: List<SegmentObject>
) {
    /**
     * 重置进度后进行素材分割，分割完成后取消进度任务
     */
    suspend fun run(): Boolean = coroutineScope {
        worker.aiCutManager.resetProgress(id)
        val progressJob = launch {
            ProgressObserver(worker, id, name, tag).run()
        }
        // If the handler throws, coroutineScope cancels the observer as well, so it never outlives
        // the pass.
        async {
            SegmentationHandler(worker, id, segments).run()
        }.await().also {
            progressJob.cancel()
        }
    }
}

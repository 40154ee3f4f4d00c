/*
 * Mirrors cut progress into the manager and into the worker's foreground notification.
 */
package com.syrinia.gamelauncher.worker

import kotlinx.coroutines.flow.collectLatest

private suspend fun ProgressObserver(worker: AICutHighlightWorker, cutId: Long?, progressTitle: String, progressBody: String) {
    // collectLatest cancels an unfinished update when newer progress arrives, so the newest value
    // wins.
    worker.aiCutManager.observeProgress(cutId).collectLatest { progress ->
        worker.aiCutManager.updateProgress(progress.cutId, progress.visibleProgress.toInt())
        val progressNotification = worker.createForegroundInfo(
            progressTitle,
            progressBody,
            progress
        )
        worker.setForeground(progressNotification)
    }
}

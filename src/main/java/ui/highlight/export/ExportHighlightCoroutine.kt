package ui.highlight.export

import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewModel

// Resets the progress, marks the cut as re-edited, then merges and exports again
suspend fun HighlightExportingViewModel.ExportHighlightCoroutine() {
    // Progress is reset and the re-edit flag set before merging and export begin.
    aiCutManager.resetProgress(segmentId)
    aiCutManager.updateAICutReEditing(segmentId, true)
    mergeSegments()
    exportHighlight()
}

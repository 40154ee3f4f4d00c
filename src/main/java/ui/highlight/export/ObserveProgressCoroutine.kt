/*
 * Copies each emitted progress of the segment into view state as a whole percentage, e.g.
 * visibleProgress 42.5 becomes 43.
 */
package ui.highlight.export

import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewModel
import kotlin.math.roundToInt

suspend fun HighlightExportingViewModel.ObserveProgressCoroutine() {
    aiCutManager.observeProgress(segmentId).collect { value ->
        val percentage = value.visibleProgress.roundToInt()
        setState { copy(progressPercentage = percentage) }
    }
}

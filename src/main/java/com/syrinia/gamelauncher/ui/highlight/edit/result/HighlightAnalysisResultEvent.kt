/*
 * Outcomes of save and delete actions; only a successful save carries data, the saved cut id.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

internal sealed interface HighlightAnalysisResultEvent {

    data class OnSaveSuccess(val cutId: Long) : HighlightAnalysisResultEvent

    data object OnSaveFailure : HighlightAnalysisResultEvent

    data object OnDeleted : HighlightAnalysisResultEvent
}

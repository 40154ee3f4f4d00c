/*
 * Payload-free editor outcomes: deletion, export of the original succeeding or failing, and
 * reaching the text limit.
 */
package com.syrinia.gamelauncher.ui.highlight.edit

sealed class HighlightEditorEvent {
    data object OnDeleted : HighlightEditorEvent()
    data object OnExportOriginalSuccess : HighlightEditorEvent()
    data object OnExportFailed : HighlightEditorEvent()
    data object OnReachTextLimit : HighlightEditorEvent()
}

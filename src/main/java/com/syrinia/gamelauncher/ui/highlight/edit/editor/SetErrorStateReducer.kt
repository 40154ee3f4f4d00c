/*
 * Marks the editor state as failed and stops loading, keeping all other fields as they were.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

internal object SetErrorStateReducer : (HighlightEditorViewState) -> HighlightEditorViewState {
    override fun invoke(p1: HighlightEditorViewState): HighlightEditorViewState = p1.copy(
        hasError = true,
        isLoading = false,
    )
}

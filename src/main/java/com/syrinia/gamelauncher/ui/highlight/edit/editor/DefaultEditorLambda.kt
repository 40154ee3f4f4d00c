/*
 * Shows the highlight info hint for a zero-length video, with the hint forced visible and an edit
 * callback that does nothing.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.Composable

internal class DefaultEditorLambda {
    companion object {
        internal val instance: @Composable () -> Unit = {
            HighlightInfoHint(
                state = HighlightEditorViewState(videoDurationMs = 0L, showHint = true),
                onEdit = {}
            )
        }
    }
}

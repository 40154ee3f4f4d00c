/*
 * Renders the full editor screen content for a zero-length video with no segments and loading off.
 * A remembered capture controller and the current context are passed into the text transform
 * state.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlinx.collections.immutable.persistentListOf

/**
 * The eight empty lambdas are passed by position, so they must follow the parameter order of
 * HighlightEditorScreenContent.
 */
internal class EditorPreviewLambda {
    companion object {
        // Editor screen with an empty state and no-op callbacks.
        internal val instance: @Composable () -> Unit = {
            val captureController = rememberCaptureController()
            val context = LocalContext.current
            HighlightEditorScreenContent(
                HighlightEditorViewState(
                    videoDurationMs = 0L,
                    segments = persistentListOf(),
                    isLoading = false
                ),
                TransformableTextState(captureController, context),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
}

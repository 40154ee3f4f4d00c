/*
 * Suspending wrapper that hands the text state, navigator and editor state unchanged to export.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.State
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

suspend fun ExportAction(
    textState: TransformableTextState,
    navigator: DestinationsNavigator,
    editorState: State<HighlightEditorViewState>
) {
    export(textState, navigator, editorState)
}

/*
 * Decides whether the editor exports now or opens the sheet. The choice uses the editor state's
 * hasFreeTrial flag and, when that flag is set, the Boolean from model.consumeFreeTrial().
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

suspend fun FreeTrialExportFlow(
    model: HighlightEditorViewModel,
    sheetState: BottomSheetState,
    editorState: State<HighlightEditorViewState>,
    textState: TransformableTextState,
    navigator: DestinationsNavigator,
    exportDialogState: MutableState<Boolean>
) {
    val isPremium = editorState.value.hasFreeTrial
    if (!isPremium) {
        export(textState, navigator, editorState)
    } else if (model.consumeFreeTrial()) {
        export(textState, navigator, editorState)
    } else {
        // expand is awaited first, so the dialog flag turns true only after it returns.
        sheetState.expand()
        exportDialogState.value = true
    }
}

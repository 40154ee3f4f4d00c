/*
 * On an export click, picks one of three paths from the current editor view state: export the
 * original highlight, expand the subscription sheet and mark an export as pending, or run
 * FreeTrialExportFlow in the given coroutine scope.
 */
package app.ui.callbacks8

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.FreeTrialExportFlow
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.SheetExpandOnLaunch
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExportClickAction(val viewModel: HighlightEditorViewModel, val scope: CoroutineScope, val state: State<HighlightEditorViewState>, val subscriptionSheetState: BottomSheetState, val hasPendingExport: androidx.compose.runtime.MutableState<Boolean>, val textOverlayState: TransformableTextState, val navigator: DestinationsNavigator) : Function0<Unit> {
    override fun invoke() {
        // The state is read at click time, so the branch follows the latest view state. With no
        // change at all, the original highlight is exported and no sheet is shown.
        if (state.value.noChange) {
            viewModel.exportOriginalHighlight()
        } else if (state.value.clipChanged && !state.value.isPremium && !state.value.hasFreeTrial) {
            scope.launch { SheetExpandOnLaunch(subscriptionSheetState) }
            // The flag is set right after the launch, without waiting for the sheet to expand. The
            // same state is handed to FreeTrialExportFlow in the other branch.
            hasPendingExport.value = true
        } else {
            // This covers premium users, free-trial users, and edits that leave the clip itself
            // unchanged.
            scope.launch { FreeTrialExportFlow(viewModel, subscriptionSheetState, state, textOverlayState, navigator, hasPendingExport) }
        }
    }
}

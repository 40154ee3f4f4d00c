/*
 * Holds the sheet state, chosen crop ratio and selection callback so that a composable call can
 * draw CropAspectRatioBottomSheet again with exactly those captured values, recomputing nothing
 * between calls.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.editor.CropAspectRatioBottomSheet

// Re-runs the crop ratio bottom sheet when its recompose scope is restarted.
class CropAspectRatioBottomSheetLambda(private val sheetState: BottomSheetState, private val cropRatio: EditorConfig.CropRatio, private val onCropRatioSelected: (EditorConfig.CropRatio) -> Unit, private val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        CropAspectRatioBottomSheet(sheetState, cropRatio, onCropRatioSelected)
    }
}

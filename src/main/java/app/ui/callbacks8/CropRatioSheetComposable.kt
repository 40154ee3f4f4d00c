/*
 * Re-runs CropAspectRatioBottomSheet with the sheet state, current crop ratio and selection
 * callback captured at construction, so the sheet can be composed again later from a stored
 * function object.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.editor.CropAspectRatioBottomSheet

class CropRatioSheetComposable(
    val sheetState: BottomSheetState,
    val currentCropRatio: EditorConfig.CropRatio,
    val onCropRatioSelected: (EditorConfig.CropRatio) -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The Int argument of invoke is ignored; the stored flags get their lowest bit set and
        // then pass through updateChangedFlags.
        CropAspectRatioBottomSheet(
            sheetState,
            currentCropRatio,
            onCropRatioSelected,
            composer,
            androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
        )
    }
}

/*
 * Re-runs CropRatioPanel with the current crop ratio and the confirm callback captured at
 * construction.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.editor.CropRatioPanel

class CropRatioSheetContent(
    val currentCropRatio: EditorConfig.CropRatio,
    val onConfirm: (EditorConfig.CropRatio) -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags, and the Int
        // argument of invoke is never used.
        CropRatioPanel(
            currentCropRatio,
            onConfirm,
            composer,
            androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
        )
    }
}

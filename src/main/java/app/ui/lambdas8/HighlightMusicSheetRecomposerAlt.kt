/*
 * Restart body for HighlightMusicBottomSheet: the captured sheet state, selected id, title and
 * confirm callback go straight to the sheet. The Int argument is ignored, and the saved changed
 * mask gets bit 0 set, which Compose reads as a forced recomposition.
 */
package app.ui.lambdas8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicBottomSheet

class HighlightMusicSheetRecomposerAlt(
    val sheetState: BottomSheetState,
    val selectedId: Long,
    val title: String?,
    val onConfirm: (String?) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        HighlightMusicBottomSheet(
            sheetState,
            selectedId,
            title,
            onConfirm,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}

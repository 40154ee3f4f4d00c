/*
 * Re-invokes HighlightMusicBottomSheet with the sheet state, selected id, title and confirm
 * callback captured at construction. It ignores the Int argument and sets the lowest bit of the
 * saved changed mask, so Compose forces the call to recompose.
 */
package app.ui.lambdas8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicBottomSheet

class HighlightMusicSheetRecomposer(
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

package app.resume.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameIdEditorBottomSheet

internal class GameIdEditorSheetLambda(
    val sheetState: BottomSheetState,
    val gameId: String,
    val onConfirm: (String) -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is forced on so the replayed sheet recomposes, and the defaults mask passes
        // through unchanged.
        GameIdEditorBottomSheet(sheetState, gameId, onConfirm, composer, updateChangedFlags(changed or 1), defaults)
    }

}

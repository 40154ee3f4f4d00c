package app.resume.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameIdEditorBottomSheet

internal class GameIdEditorSheetLambda(
    val sheetState: BottomSheetState,
    val gameId: String,
    val onConfirm: (String) -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is forced on so the replayed sheet recomposes.
        val content: @Composable () -> Unit = {
            GameIdEditorBottomSheet(sheetState, gameId, onConfirm)
        }
        // A composable lambda runs as (Composer, Int) -> Unit; recompose it in the given composer.
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

}

/*
 * Replays GameResumePhotoPickerSheet with its captured sheet state, visibility flag, and dismiss
 * and pick callbacks when Compose restarts the sheet's group.
 */
package app.resume.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumePhotoPickerSheet

internal class GameResumePhotoPickerSheetLambda(
    val sheetState: BottomSheetState,
    val visible: Boolean,
    val onDismiss: () -> Unit,
    val onPick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // The call is wrapped as a composable lambda so it can run in the supplied composer; the
        // forced bit 0 below makes that run recompose rather than skip.
        val content: @Composable () -> Unit = {
            GameResumePhotoPickerSheet(sheetState, visible, onDismiss, onPick)
        }
        // A composable lambda runs as (Composer, Int) -> Unit; recompose it in the given composer.
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

}

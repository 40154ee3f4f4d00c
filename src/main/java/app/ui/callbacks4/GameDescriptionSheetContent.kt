/*
 * Holds the sheet state, game name and description so that the description bottom sheet can be
 * recomposed later with the same values.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameDescriptionBottomSheet

// Recomposes the game description bottom sheet with the captured arguments.
class GameDescriptionSheetContent(
    val sheetState: BottomSheetState,
    val gameName: String,
    val gameDescription: String,
    val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * The flags passed to invoke are not used. The captured changed value, with its lowest bit
     * set, goes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        GameDescriptionBottomSheet(
            sheetState,
            gameName,
            gameDescription,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}

/*
 * Re-runs OpenGamePrerequisitesBottomSheet each time it is invoked with a Composer, passing a
 * saved sheet state plus confirm and ignore callbacks. Unlike the dialog form it has no dismiss
 * callback, and its changed word gets the lowest bit forced on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.game_profile.detail.OpenGamePrerequisitesBottomSheet

class OpenGamePrerequisitesSheetWrapper(
    private val sheetState: BottomSheetState,
    private val onConfirm: () -> Unit,
    private val onIgnore: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        OpenGamePrerequisitesBottomSheet(sheetState, onConfirm, onIgnore, composer, updateChangedFlags(changed or 1))
    }
}

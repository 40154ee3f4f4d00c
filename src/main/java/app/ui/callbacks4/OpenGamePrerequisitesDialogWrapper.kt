/*
 * Re-runs OpenGamePrerequisitesDialog with saved confirm, ignore and dismiss callbacks each time
 * it is invoked with a Composer, passing its stored changed word with the lowest bit forced on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.game_profile.detail.OpenGamePrerequisitesDialog

class OpenGamePrerequisitesDialogWrapper(
    private val onConfirm: () -> Unit,
    private val onIgnore: () -> Unit,
    private val dismiss: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        OpenGamePrerequisitesDialog(onConfirm, onIgnore, dismiss, composer, updateChangedFlags(changed or 1))
    }
}

/*
 * Replays an OXOGameDisabledBottomSheet call with the stored sheet state and confirm and cancel
 * callbacks when invoked with a Composer.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.widget.OXOGameDisabledBottomSheet

public class OXOGameDisabledSheetLambda(val state: BottomSheetState, val onConfirm: () -> Unit, val onCancel: () -> Unit, val changed: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, force: Int) {
            // Bit 0 of changed forces the sheet call to run in full.
            OXOGameDisabledBottomSheet(state, onConfirm, onCancel, composer, updateChangedFlags(this.changed or 1), defaults)
        }
    }

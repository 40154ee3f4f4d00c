/*
 * Composes InputTextBottomSheet again with the captured initial text, sheet state and submit
 * callback, ignoring invoke's changed argument and forcing a rerun through the lowest bit of the
 * stored mask.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.InputTextBottomSheet

class InputTextBottomSheetWrapper(
    val initialText: String,
    val sheetState: BottomSheetState,
    val onSubmit: (String) -> Unit,
    val `$changed`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        InputTextBottomSheet(
            initialText, sheetState, onSubmit, composer, updateChangedFlags(`$changed` or 1)
        )
    }
}

/*
 * Calls InputTextBottomSheet with the stored text, sheet state and submit callback, setting the
 * force bit on the captured changed mask and not consulting invoke's changed argument.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.InputTextBottomSheet

class InputTextBottomSheetWrapperAlt(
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

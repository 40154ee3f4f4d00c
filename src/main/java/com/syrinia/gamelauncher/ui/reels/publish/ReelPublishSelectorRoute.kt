/*
 * Dismisses the selector by collapsing the sheet if shown, clearing the visibility flag, then
 * reporting both chosen strings.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState

private suspend fun submitSelection(
    sheetState: BottomSheetState,
    onSubmit: (String, String) -> Unit,
    primary: String,
    secondary: String,
    visibleState: MutableState<Boolean>
) {
    if (sheetState.visible) {
        sheetState.collapse()
    }
    // The flag is cleared only after any collapse returns, and before onSubmit runs.
    visibleState.value = false
    onSubmit(primary, secondary)
}

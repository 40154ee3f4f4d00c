/*
 * Expands the given bottom sheet when invoked, with no delay and no other side effects.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.dokar.sheets.BottomSheetState

class ExpandSheetOnlyAction(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.expand()
    }
}

/*
 * Expands a bottom sheet as soon as it is invoked and suspends until that expand call returns.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.dokar.sheets.BottomSheetState

class ExpandSheetAction(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.expand()
    }
}

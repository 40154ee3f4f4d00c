/*
 * Wraps a bottom sheet state so that invoking the object collapses that sheet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.dokar.sheets.BottomSheetState

class CollapseSheetAction(
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.collapse()
    }
}

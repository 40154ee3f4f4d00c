/*
 * Wraps a bottom sheet state as a callable that collapses the sheet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.dokar.sheets.BottomSheetState

internal class CollapseSheetAction(private val sheetState: BottomSheetState) {
    /**
     * Must be called from a coroutine because collapsing the sheet suspends.
     */
    suspend operator fun invoke() {
        this.sheetState.collapse()
    }
}

/*
 * Calls expand() on the given bottom sheet state from a coroutine, and can be called from anywhere
 * in this module.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.dokar.sheets.BottomSheetState

/**
 * Expands the sheet.
 */
internal suspend fun ExpandSheetOnOpen(sheetState: BottomSheetState) {
    sheetState.expand()
}

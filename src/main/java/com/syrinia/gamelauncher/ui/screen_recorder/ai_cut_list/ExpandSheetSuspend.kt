/*
 * Expands the given bottom sheet and suspends until expand returns.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.dokar.sheets.BottomSheetState

private suspend fun ExpandSheetSuspend(sheetState: BottomSheetState) {
    sheetState.expand()
}

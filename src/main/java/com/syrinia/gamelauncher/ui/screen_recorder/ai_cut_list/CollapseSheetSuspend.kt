/*
 * Collapses the given bottom sheet and suspends until collapse returns, with no visibility check.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseSheetSuspend(sheetState: BottomSheetState) {
    sheetState.collapse()
}

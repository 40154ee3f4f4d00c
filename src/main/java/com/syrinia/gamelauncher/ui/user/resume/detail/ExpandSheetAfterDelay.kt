/*
 * Waits 1000 ms, then expands the sheet; cancelling the caller during the wait skips the expand.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheetAfterDelay(sheetState: BottomSheetState) {
    kotlinx.coroutines.delay(1000)
    sheetState.expand()
}

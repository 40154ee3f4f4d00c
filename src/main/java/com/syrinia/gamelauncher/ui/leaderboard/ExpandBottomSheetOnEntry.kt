/*
 * Expands the given bottom sheet through its state's suspending expand call.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.dokar.sheets.BottomSheetState

suspend fun ExpandBottomSheetOnEntry(sheetState: BottomSheetState) {
    sheetState.expand()
}

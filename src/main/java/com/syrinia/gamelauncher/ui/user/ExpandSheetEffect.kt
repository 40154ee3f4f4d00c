/*
 * Expands the given bottom sheet through its state's suspending expand call, so it must run in a
 * coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheetEffect(
    sheetState: BottomSheetState
) {
    sheetState.expand()
}

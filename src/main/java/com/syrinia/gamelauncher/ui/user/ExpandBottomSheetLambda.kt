/*
 * Asks the given bottom sheet state to expand; callable only from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun ExpandBottomSheetLambda(sheetState: BottomSheetState) {
  sheetState.expand()
}

/*
 * Asks the given bottom sheet state to collapse; callable only from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseBottomSheetLambda(sheetState: BottomSheetState) {
  sheetState.collapse()
}

/*
 * Expands the given bottom sheet state; it must be called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun ExpandBottomSheetLambdaTwo(sheetState: BottomSheetState) {
  sheetState.expand()
}

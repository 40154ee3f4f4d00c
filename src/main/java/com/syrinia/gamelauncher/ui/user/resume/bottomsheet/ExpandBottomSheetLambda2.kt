/*
 * Asks the passed sheet state to expand, suspending the calling coroutine meanwhile.
 */
package com.syrinia.gamelauncher.ui.user.resume.bottomsheet

import com.dokar.sheets.BottomSheetState

internal suspend fun ExpandBottomSheetLambda2(sheetState: BottomSheetState) {
  sheetState.expand()
}

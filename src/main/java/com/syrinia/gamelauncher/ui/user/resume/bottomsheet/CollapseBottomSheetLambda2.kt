/*
 * Collapses the passed sheet state; it must be called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.resume.bottomsheet

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseBottomSheetLambda2(sheetState: BottomSheetState) {
  sheetState.collapse()
}

/*
 * Collapses the given bottom sheet state; it suspends, so it needs a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.resume.bottomsheet

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseBottomSheetLambda1(sheetState: BottomSheetState) {
  sheetState.collapse()
}

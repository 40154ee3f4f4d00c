/*
 * Asks the passed bottom sheet state to collapse, suspending the caller meanwhile.
 */
package com.syrinia.gamelauncher.ui.user.resume.bottomsheet

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseBottomSheetLambda5(sheetState: BottomSheetState) {
  sheetState.collapse()
}

/*
 * Suspends while asking the given bottom sheet state to collapse.
 */
package com.syrinia.gamelauncher.ui.user.resume.bottomsheet

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseBottomSheetLambda3(sheetState: BottomSheetState) {
  sheetState.collapse()
}

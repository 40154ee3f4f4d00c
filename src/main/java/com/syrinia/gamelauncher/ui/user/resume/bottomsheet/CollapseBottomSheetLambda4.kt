/*
 * Collapses the given sheet state; it runs only inside a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.resume.bottomsheet

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseBottomSheetLambda4(sheetState: BottomSheetState) {
  sheetState.collapse()
}

/*
 * Suspends until the given bottom sheet's collapse call returns.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.dokar.sheets.BottomSheetState

private suspend fun CollapseSheetLambda(
    sheetState: BottomSheetState
) {
    sheetState.collapse()
}

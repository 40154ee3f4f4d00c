/*
 * Suspends while calling expand on the given bottom sheet.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.dokar.sheets.BottomSheetState

private suspend fun ExpandSheetLambda(
    sheetState: BottomSheetState
) {
    sheetState.expand()
}

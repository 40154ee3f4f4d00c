/*
 * Waits two seconds, then expands the given bottom sheet.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.delay

private suspend fun DelayedExpandSheetLambda(
    sheetState: BottomSheetState
) {
    delay(2000)
    sheetState.expand()
}

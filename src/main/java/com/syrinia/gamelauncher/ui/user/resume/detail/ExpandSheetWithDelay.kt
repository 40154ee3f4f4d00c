/*
 * Suspends one second without blocking the thread, then expands the given sheet.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheetWithDelay(sheetState: BottomSheetState) {
    kotlinx.coroutines.delay(1000)
    sheetState.expand()
}

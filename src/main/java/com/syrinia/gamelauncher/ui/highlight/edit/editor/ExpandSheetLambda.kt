/*
 * Waits one second, then expands the given bottom sheet, suspending throughout.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.delay

suspend fun expandSheet(sheetState: BottomSheetState) {
    delay(1000L)
    sheetState.expand()
}

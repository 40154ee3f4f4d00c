package com.syrinia.gamelauncher.ui.highlight.edit.editor

import com.dokar.sheets.BottomSheetState

/**
 * Suspends while the given bottom sheet expands; it does nothing else.
 */
suspend fun SheetExpandOnShow(sheetState: BottomSheetState) {
    sheetState.expand()
}

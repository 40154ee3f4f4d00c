package com.syrinia.gamelauncher.ui.highlight.edit.editor

import com.dokar.sheets.BottomSheetState

/**
 * Suspends while the given bottom sheet collapses; it does nothing else.
 */
suspend fun SheetCollapseOnHide(sheetState: BottomSheetState) {
    sheetState.collapse()
}

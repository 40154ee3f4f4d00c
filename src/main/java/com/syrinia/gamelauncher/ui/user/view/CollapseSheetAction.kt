/*
 * Collapses a bottom sheet by suspending on its state's collapse call.
 */
package com.syrinia.gamelauncher.ui.user.view

import com.dokar.sheets.BottomSheetState

/**
 * 折叠面板
 */
suspend fun collapseSheet(sheetState: BottomSheetState) {
    sheetState.collapse()
}

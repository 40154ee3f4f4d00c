/*
 * Expands the given bottom sheet; being suspend, it must run in a coroutine.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import com.dokar.sheets.BottomSheetState

suspend fun ExpandBottomSheet(sheetState: BottomSheetState) {
    sheetState.expand()
}
